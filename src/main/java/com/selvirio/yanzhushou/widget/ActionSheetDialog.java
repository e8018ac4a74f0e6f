/*
 * Builds a dialog anchored to the bottom that lists tappable text options above a cancel row.
 * builder() must run first, because it inflates the layout and creates the dialog that
 * setCancelable, setCanceledOnTouchOutside and show all use. addSheetItem only queues each label
 * and its listener, and show turns the queue into views. Tapping an option calls its listener with
 * the option's 1-based position and then dismisses the dialog.
 */
package com.selvirio.yanzhushou.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvirio.yanzhushou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选项列表和“取消”；点击第 which 项（从 1 数起）
 */
public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_content;
    /**
     * Items keep their insertion order, and that order gives each option the position passed to
     * its listener.
     */
    private List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // Inflating with a null parent drops the root's layout params, so the window layout set
        // below decides the sheet's width and height.
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        lLayout_content = view.findViewById(R.id.lLayout_content);
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, listener));
        return this;
    }

    public void show() {
        // The loop counts from 1 so each position is 1-based, and the second item added calls
        // onClick(2).
        for (int i = 1; i <= sheetItemList.size(); i++) {
            // These are copied into final locals so the anonymous listener captures this
            // iteration's values.
            final int index = i;
            final SheetItem sheetItem = sheetItemList.get(i - 1);
            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            // setTextSize(float) is in sp, while the padding below is in raw pixels.
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 36, 0, 36);
            textView.setTextColor(Color.parseColor("#037BFF"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, so it runs while the dialog is still
                    // showing.
                    sheetItem.itemClickListener.onClick(index);
                    dialog.dismiss();
                }
            });
            lLayout_content.addView(textView);
        }
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;

        SheetItem(String name, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        Blue
    }
}
