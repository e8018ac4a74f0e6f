/*
 * Static helpers that show a long toast, check a mobile number, remove duplicate courses by id and
 * map a class-type code to its label.
 */
package com.selvirio.yanzhushou.tool;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.selvirio.yanzhushou.model.CourseBean;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HankkinUtils {

    /**
     * Index i holds the label for code i+1, so the valid codes run from 1 to the array length of
     * 12.
     */
    private static final String[] PRODUCT_CLASSES = {"会计专硕直航班", "无忧直航班", "全享直航班", "网络直航班",
            "会计专硕网络直航班", "金融专硕直航班", "VIP定向直航班", "单科直航班", "政英数集训营", "会计专硕集训营",
            "复试精品班", "复试协议班"};

    public static void showLToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        // The whole string must match: a 1, then a digit from 3 to 9, then nine digits, so
        // "13812345678" passes and "12812345678" fails on its second digit.
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 按 id 去掉重复的课程，在原列表上修改并返回它
     */
    public static List<CourseBean> removeSame(List<CourseBean> list) {
        Set<String> ids = new HashSet<>();
        Iterator<CourseBean> it = list.iterator();
        while (it.hasNext()) {
            // Set.add returns false for an id already seen, so later duplicates are removed and
            // the first keeps its place, and a null id counts once like any other value.
            if (!ids.add(it.next().getId())) {
                it.remove();
            }
        }
        return list;
    }

    /**
     * 班型 1..12
     */
    public static void setProductClass(String code, TextView tv) {
        try {
            // Code "1" gives index 0, while "0", "13", a non-number or null leave the TextView
            // unchanged, because parseInt throws NumberFormatException for null or text.
            int index = Integer.parseInt(code) - 1;
            if (index >= 0 && index < PRODUCT_CLASSES.length) {
                tv.setText(PRODUCT_CLASSES[index]);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
