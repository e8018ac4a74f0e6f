/*
 * Shows progress as a bar that touch cannot move: every touch event is refused, while progress set
 * from code is still drawn.
 */
package com.selvirio.yanzhushou.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 只显示观看进度的 SeekBar（0-100），不响应拖动
 */
public class MySeekBar extends AppCompatSeekBar {

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false without calling super, so the thumb never moves, no seek listener fires
        // and the event is left to the parent.
        return false;
    }
}
