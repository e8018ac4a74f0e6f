/*
 * Bottom-tab host. Four text tabs switch fragments in one container, with indexes 0 to 3 for
 * student, flight, approval and my. showTab hides the current fragment and shows or adds the
 * chosen one in a single transaction, keeping the fragments array, the tabs' selected state and
 * current in step. Fragments are tagged "tab" plus their index, so after recreation the first
 * showTab picks up the fragments the manager restored instead of adding duplicates.
 */
package com.selvirio.yanzhushou;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvirio.yanzhushou.fragement.TabApprovalFragment;
import com.selvirio.yanzhushou.fragement.TabFlightFragment;
import com.selvirio.yanzhushou.fragement.TabMyFragment;
import com.selvirio.yanzhushou.fragement.TabStudentFragment;

/**
 * 主界面：学员、直航班、审核、我的
 */
public class MainActivity extends BaseActivity {

    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet, which sends the first showTab down the path that
     * restores fragments by tag.
     */
    private int current = -1;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = new TextView[]{findViewById(R.id.tv_tab_student), findViewById(R.id.tv_tab_flight),
                findViewById(R.id.tv_tab_approval), findViewById(R.id.tv_tab_my)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local so that each anonymous listener captures its own index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
    }

    @Override
    protected void initData() {
        showTab(0);
    }

    /**
     * Any index other than 0, 1 or 2 yields the my tab.
     */
    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new TabStudentFragment();
            case 1:
                return new TabFlightFragment();
            case 2:
                return new TabApprovalFragment();
            default:
                return new TabMyFragment();
        }
    }

    /**
     * 切换 tab：已建的 fragment 只隐藏，不重建
     */
    public void showTab(int index) {
        // Tapping the tab that is already selected does nothing.
        if (index == current) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setSelected(false);
        } else {
            // Runs on the first call only: it collects fragments restored under their tags and
            // hides every one except the target, which is shown below.
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = manager.findFragmentByTag("tab" + i);
                if (fragments[i] != null && i != index) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            transaction.add(R.id.fl_content, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow runs the transaction at once, so an added fragment is in the manager before
        // current changes.
        transaction.commitNow();
        tabs[index].setSelected(true);
        current = index;
    }
}
