/*
 * Renders a centred white-text label that switches between two states. A tap only forwards the
 * view to the registered listener and never changes the state itself. setCheck sets the flag, the
 * label and the background colour together, and the constructor starts the view unchecked.
 */
package com.selvirio.yanzhushou.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 悬浮切换按钮：点击只通知 onItemClick，由调用方决定是否 setCheck；
 * 未选中显示直播课，选中显示线下考勤
 */
public class SuspensionButton extends AppCompatTextView {

    /**
     * Kept in step with the shown text and colour only through setCheck.
     */
    private boolean check;
    private OnItemClickListener mOnItemClickListener;

    public SuspensionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered a tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v);
                }
            }
        });
        // Applies the unchecked label and green background from the start, since the text and
        // colour are otherwise set only on a later setCheck call.
        setCheck(false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        // Checked shows 线下考勤 on orange, unchecked shows 直播课 on green.
        setText(check ? "线下考勤" : "直播课");
        setBackgroundColor(check ? Color.parseColor("#F39C12") : Color.parseColor("#1AAD6E"));
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
