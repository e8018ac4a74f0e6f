/*
 * Shows one change-course approval. It reads approveId, applyId, status and type from the
 * launching Intent and picks which buttons and result lines are visible. It then fetches the
 * approval detail and fills in the applicant, class type, order, course list and a three-step
 * approval progress. The parsed ApplyDetailBean is kept in a field because both approval actions
 * need its processId, so the approve and reject taps do nothing until that fetch has succeeded.
 * Approving posts pass=1 directly, rejecting first asks for a reason in a bottom sheet and posts
 * pass=0, and a successful post notifies EventBus subscribers and closes the screen.
 */
package com.selvirio.yanzhushou.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.orhanobut.logger.Logger;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.CourseAdapter;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.AnyEventType;
import com.selvirio.yanzhushou.model.ApplyDetail;
import com.selvirio.yanzhushou.model.ApplyDetailBean;
import com.selvirio.yanzhushou.model.CourseBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangClassesInfoActivity extends BaseActivity {
    @BindView(R.id.recycler_class)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_orderId)
    TextView tv_orderId;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_fight_type)
    TextView tv_fight_type;
    @BindView(R.id.tv_product_class)
    TextView tv_product_class;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_approve_result)
    TextView tv_approve_result;
    @BindView(R.id.tv_applyUserName)
    TextView tv_applyUserName;
    @BindView(R.id.tv_finance)
    TextView tv_finance;
    @BindView(R.id.tv_admin)
    TextView tv_admin;
    @BindView(R.id.tv_failure_reason)
    TextView tv_failure_reason;

    @BindView(R.id.tv_title)
    TextView tv_title;//头部标题
    @BindView(R.id.btn_out)
    Button btn_out;
    @BindView(R.id.btn_pass)
    Button btn_pass;

    /**
     * Viewer mode from the Intent extra "type", defaulting to 1; initData handles only 1 and 2,
     * and any other value leaves the screen without a request.
     */
    int type;
    String approveId;
    String applyId;
    /**
     * Compared with "fail" for type 1 and "approving" for type 2 in initData, so the extra has to
     * be present whenever type is 1 or 2.
     */
    String status;

    /**
     * The adapter is given this same list instance in initView, and the detail response appends
     * into it, so notifyDataSetChanged is enough to show the courses.
     */
    List<CourseBean> courseBeans = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_chang_classes_info;
    }

    @Override
    protected void initView() {
        tv_title.setText("审批详情");

        mAdapter = new CourseAdapter(mContext);
        mAdapter.setDataList(courseBeans);
        mAdapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        approveId = getIntent().getStringExtra("approveId");
        approveId = getIntent().getStringExtra("approveId");
        applyId = getIntent().getStringExtra("applyId");
        status = getIntent().getStringExtra("status");

        type = getIntent().getIntExtra("type", 1);
        // Every branch loads the same detail with applyType "change_course"; they differ only in
        // visibility. Example: type 2 with status "approving" shows the reject and approve buttons
        // and hides the result lines, while type 1 never shows the buttons.
        if (type == 1) {
            if (status.equals("fail")) {
                httpgfindApprove(approveId, "change_course");
                btn_out.setVisibility(View.GONE);
                btn_pass.setVisibility(View.GONE);
                // The failure-reason visibility chosen here lasts only until the detail arrives,
                // when the response handler shows or hides it by whether a reason is present.
                tv_approve_result.setVisibility(View.VISIBLE);
                tv_failure_reason.setVisibility(View.VISIBLE);
            } else {
                httpgfindApprove(approveId, "change_course");
                btn_out.setVisibility(View.GONE);
                btn_pass.setVisibility(View.GONE);
                tv_approve_result.setVisibility(View.GONE);
                tv_failure_reason.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            if (status.equals("approving")) {
                httpgfindApprove(approveId, "change_course");
                btn_out.setVisibility(View.VISIBLE);
                btn_pass.setVisibility(View.VISIBLE);
                tv_approve_result.setVisibility(View.GONE);
                tv_failure_reason.setVisibility(View.GONE);
            } else {
                httpgfindApprove(approveId, "change_course");
                btn_out.setVisibility(View.GONE);
                btn_pass.setVisibility(View.GONE);
                tv_approve_result.setVisibility(View.VISIBLE);
                tv_failure_reason.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_out, R.id.btn_pass})
    public void tvBack(View view) {
        // One handler for three views, dispatched by view id.
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.btn_out://拒绝
                showBottomSheetDialog();
                break;
            case R.id.btn_pass://通过
                // Both approval actions need the loaded detail for its processId, so before the
                // fetch succeeds this tap does nothing.
                if (mApplyDetailBean != null) {
                    // Approval sends pass=1 with an empty failure reason.
                    httpgDoApprove(mUser.getUserId(), mUser.getRoleCode(), applyId, mApplyDetailBean.getProcessId(), 1, "", "change_course");
                }
                break;
        }

    }

    /**
     * Set only by a detail reply that is neither "200" nor empty, and stays null until then.
     */
    ApplyDetailBean mApplyDetailBean;

    /**
     * Requests the approval detail by approveId and applyType and renders it. A reply of "200" or
     * an empty string is treated as nothing to show and leaves every view as it was.
     */
    private void httpgfindApprove(String approveId, String applyType) {
        Map<String, String> map = new HashMap<>();
        map.put("approveId", approveId);
        map.put("applyType", applyType);
        XutilsHttp.getInstance().get("http://api.example/api/app/approve/v1/findApproveDetailById", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200") || result.equals("")) {

                } else {
                    // Each parsed reply replaces the stored bean, so later approve or reject calls
                    // use the processId from the latest reply.
                    mApplyDetailBean = MGson.newGson().fromJson(result, ApplyDetailBean.class);
                    ApplyDetail applyDetail = mApplyDetailBean.getApplyDetail();
                    Logger.t("mApproval").i(applyDetail.toString());

                    tv_name.setText(applyDetail.getName());
                    tv_phone.setText(applyDetail.getPhone());

                    // Maps the class-type code to a label; a code outside these four leaves
                    // tv_fight_type unchanged.
                    if (applyDetail.getZhClazzType().equals("accounting")) {
                        tv_fight_type.setText("会计专硕");
                    } else if (applyDetail.getZhClazzType().equals("zhClazzIncludeMath")) {
                        tv_fight_type.setText("直航班(含数学)");
                    } else if (applyDetail.getZhClazzType().equals("zhClazzExcludeMath")) {
                        tv_fight_type.setText("直航班(不含数学)");
                    } else if (applyDetail.getZhClazzType().equals("economicsExam")) {
                        tv_fight_type.setText("396经济联考");
                    }
                    HankkinUtils.setProductClass(applyDetail.getProductClass(),tv_product_class);

                    tv_orderId.setText(applyDetail.getDiffOrderNo());
                    // tv_teacher and, further down, tv_applyUserName both show the applicant name.
                    tv_teacher.setText(applyDetail.getApplyUserName());
                    tv_price.setText(applyDetail.getDiffMoney());

                    // Appends to the list the adapter already holds rather than replacing it.
                    courseBeans.addAll(applyDetail.getProducts());
                    mAdapter.notifyDataSetChanged();
                    Drawable passDrawable = mContext.getResources().getDrawable(R.mipmap.yitongguo);//通过
                    // setCompoundDrawables draws each drawable at its own bounds, so every icon
                    // first gets bounds of its minimum size; with empty bounds it would not
                    // appear.
                    passDrawable.setBounds(0, 0, passDrawable.getMinimumWidth(), passDrawable.getMinimumHeight());
                    Drawable failDrawable = mContext.getResources().getDrawable(R.mipmap.weitongguo);//未通过
                    failDrawable.setBounds(0, 0, failDrawable.getMinimumWidth(), failDrawable.getMinimumHeight());
                    Drawable waitDrawable = mContext.getResources().getDrawable(R.mipmap.weishenhe);//待审核
                    waitDrawable.setBounds(0, 0, waitDrawable.getMinimumWidth(), waitDrawable.getMinimumHeight());
                    // Sets the three-step progress (applicant, finance, supervisor) with each icon
                    // placed above its label. Example: "financial_approve_fail" marks the
                    // applicant passed, finance failed and the supervisor step waiting.
                    // "waiting_financial_approve" sets only the text, and any other value changes
                    // nothing here.
                    if (mApplyDetailBean.getApproveResult().equals("financial_approve_success")) {
                        tv_approve_result.setText("审核结果:财务审核通过");
                        tv_applyUserName.setCompoundDrawables(null, passDrawable, null, null);
                        tv_finance.setCompoundDrawables(null, passDrawable, null, null);
                        tv_admin.setCompoundDrawables(null, waitDrawable, null, null);

                    } else if (mApplyDetailBean.getApproveResult().equals("financial_approve_fail")) {
                        tv_approve_result.setText("审核结果:财务审核不通过");
                        tv_applyUserName.setCompoundDrawables(null, passDrawable, null, null);
                        tv_finance.setCompoundDrawables(null, failDrawable, null, null);
                        tv_admin.setCompoundDrawables(null, waitDrawable, null, null);

                    } else if (mApplyDetailBean.getApproveResult().equals("supervisor_approve_success")) {
                        tv_approve_result.setText("审核结果:主管审核通过");
                        tv_applyUserName.setCompoundDrawables(null, passDrawable, null, null);
                        tv_finance.setCompoundDrawables(null, passDrawable, null, null);
                        tv_admin.setCompoundDrawables(null, passDrawable, null, null);

                    } else if (mApplyDetailBean.getApproveResult().equals("supervisor_approve_fail")) {
                        tv_approve_result.setText("审核结果:主管审核不通过");
                        tv_applyUserName.setCompoundDrawables(null, passDrawable, null, null);
                        tv_finance.setCompoundDrawables(null, passDrawable, null, null);
                        tv_admin.setCompoundDrawables(null, failDrawable, null, null);

                    } else if (mApplyDetailBean.getApproveResult().equals("waiting_financial_approve")) {
                        tv_approve_result.setText("审核结果:等待财务审批");

                    }
                    tv_applyUserName.setText(applyDetail.getApplyUserName());

                    // This decides the reason line after the reply, whatever initData chose:
                    // hidden when the reason is null or empty, otherwise shown with its text.
                    if (TextUtils.isEmpty(mApplyDetailBean.getFailureReason())) {
                        tv_failure_reason.setVisibility(View.GONE);
                    } else {
                        tv_failure_reason.setVisibility(View.VISIBLE);
                        tv_failure_reason.setText(mApplyDetailBean.getFailureReason());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    /**
     * 显示底部弹框
     */
    private void showBottomSheetDialog() {
        // Rejection dialog: the text typed into tv_reason is trimmed and sent with pass=0.
        BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wentai_first_launch, null);
        Button button = view.findViewById(R.id.tv_sure);
        TextView tv_reason = view.findViewById(R.id.tv_reason);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String fail_reason = tv_reason.getText().toString().trim();
                if (mApplyDetailBean != null) {
                    httpgDoApprove(mUser.getUserId(), mUser.getRoleCode(), applyId, mApplyDetailBean.getProcessId(), 0, fail_reason, "change_course");
                }
                // The sheet closes after the tap even when the detail was never loaded and nothing
                // was sent.
                dialog.dismiss();
            }
        });
        // Tapping outside does not dismiss the sheet, so the reason is not lost by a stray touch.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 判断是否通过的接口
     *
     * @param failureReason 失败理由
     */
    private void httpgDoApprove(String userId, String roleCode, String applyId, String processId, int pass, String failureReason, String applyType) {
        // Values are of mixed types, hence Map<String, Object>; pass is the int 1 for approve or 0
        // for reject.
        Map<String, Object> map = new HashMap<>();
        map.put("approveUserId", userId);
        map.put("roleCode", roleCode);
        map.put("applyId", applyId);
        map.put("processId", processId);
        map.put("pass", pass);
        map.put("failureReason", failureReason);
        map.put("applyType", applyType);
        XutilsHttp.getInstance().post("http://api.example/api/app/approve/v1/doApprove", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Here "200" or an empty reply counts as success; any other reply leaves the
                // screen open with no message.
                if (result.equals("200") || result.equals("")) {
                    // Posts a bare AnyEventType so any EventBus subscriber for it can react, then
                    // shows a toast and closes this screen.
                    EventBus.getDefault().post(new AnyEventType());
                    HankkinUtils.showLToast(mContext, "审批成功");
                    finish();
                }
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }


    /**
     * Created in initView, where it is given courseBeans as its data.
     */
    CourseAdapter mAdapter;
}
