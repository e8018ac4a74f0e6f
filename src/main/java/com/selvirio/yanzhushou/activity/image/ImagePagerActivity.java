/*
 * Full-screen image viewer. onCreate drops empty entries from the image_urls extra, works out
 * which remaining image matches image_index, and pages through the images with a ViewPager. Each
 * page is a plain ImageView loaded through GlideUtils. A counter shows the position out of the
 * total and follows page changes, and tapping an image closes the screen.
 */
package com.selvirio.yanzhushou.activity.image;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.tool.GlideUtils;

import java.util.ArrayList;

/**
 * 全屏看图：image_urls 中的图片（"" 是添加按钮的占位，跳过），从第 image_index 张开始
 */
public class ImagePagerActivity extends AppCompatActivity {
    private ArrayList<String> urls = new ArrayList<>();
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ArrayList<String> all = getIntent().getStringArrayListExtra("image_urls");
        int index = getIntent().getIntExtra("image_index", 0);
        // Position in the filtered list; it stays 0 if no entry at or before image_index survives
        // the filter.
        int current = 0;
        for (int i = 0; all != null && i < all.size(); i++) {
            if (!TextUtils.isEmpty(all.get(i))) {
                // current ends as the filtered position of the last kept entry at or before index.
                // Example: all = [a, "", b] with index 2 gives urls = [a, b] and current 1. With
                // index 1, which points at the blank, current is 0, the image before it.
                if (i <= index) {
                    current = urls.size();
                }
                urls.add(all.get(i));
            }
        }
        indicator = findViewById(R.id.indicator);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's object is its ImageView itself, so a view matches only the object it
                // was returned as.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new view is made for each page, and destroyItem removes it when the pager
                // drops that page.
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                GlideUtils.loadImage(ImagePagerActivity.this, urls.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(current);
        // Set directly because selecting the starting page, page 0 above all, need not fire
        // onPageSelected.
        indicator.setText((current + 1) + "/" + urls.size());
    }
}
