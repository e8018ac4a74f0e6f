/*
 * Shows the details of one course-opening approval and lets the viewer approve it, reject it with
 * a reason, reopen it for editing, or pick a different class teacher. initData reads the approval
 * id, status and view type from the launching Intent and decides which buttons and result views
 * are visible, then calls httpgfindApprove, which fills every field and the two image grids from
 * the returned ApprovalBean. The fetched bean is kept in mApproval and read by the pass, reject,
 * update and teacher-picker handlers, which all do nothing until it is set. Separately, initView
 * loads the teacher list into mTeacherBeans for the picker, and a successful decision posts an
 * EventBus event and closes the screen.
 */
package com.pridetia.teacher.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.adapter.CourseAdapter;
import com.pridetia.teacher.adapter.ImageRecyclerViewAdapter;
import com.pridetia.teacher.model.AnyEventType;
import com.pridetia.teacher.model.ApprovalBean;
import com.pridetia.teacher.model.CourseBean;
import com.pridetia.teacher.model.TeacherBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for one approval record; its state comes from Intent extras and from two network
 * responses: the approval detail and the teacher list.
 */
public class ApprovalInfoActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_applyUserName)
    TextView tv_applyUserName;
    @BindView(R.id.tv_addClazz)
    TextView tv_addClazz;
    @BindView(R.id.tv_admin)
    TextView tv_admin;
    @BindView(R.id.tv_finance)
    TextView tv_finance;
    @BindView(R.id.tv_product_class)
    TextView tv_product_class;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_pay_remarks)
    TextView tv_pay_remarks;
    @BindView(R.id.et_teacher)
    TextView et_teacher;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.recycler_class)
    RecyclerView mRecyclerView;
    CourseAdapter mAdapter;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.tv_class_type)
    TextView tv_class_type;
    @BindView(R.id.btn_out)
    Button btn_out;
    @BindView(R.id.btn_pass)
    Button btn_pass;
    @BindView(R.id.btn_update)
    Button btn_update;
    @BindView(R.id.tv_money_way)
    TextView tv_money_way;
    @BindView(R.id.tv_settle_type)
    TextView tv_settle_type;
    @BindView(R.id.tv_fight_type)
    TextView tv_fight_type;
    @BindView(R.id.up_teacher)
    TextView up_teacher;
    @BindView(R.id.tv_stay)
    TextView tv_stay;
    @BindView(R.id.tv_approve_result)
    TextView tv_approve_result;
    @BindView(R.id.tv_failure_reason)
    TextView tv_failure_reason;
    /**
     * approveId selects which record httpgfindApprove fetches; applyId is sent with the pass or
     * reject decision; status ("fail", "approving" or another value) and type together choose
     * which controls initData shows.
     */
    String approveId, applyId, status;
    /**
     * Null until the detail request returns a parsed body, so each handler that reads it checks
     * for null first.
     */
    ApprovalBean mApproval;
    /**
     * Read with a default of 1 when the extra is absent; values other than 1 and 2 match no branch
     * in initData, so no detail request is made.
     */
    int type;
    /**
     * nImageRecycler shows the contract attachments in recycler_view and mImageRecycler shows the
     * receipt attachments in recyclerView, each in a three-column grid.
     */
    ImageRecyclerViewAdapter nImageRecycler, mImageRecycler;
    /**
     * Same list instance the course adapter was given, so the detail response appends products
     * here and then only needs to notify the adapter.
     */
    List<CourseBean> dataList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_approval_info;
    }

    @Override
    protected void initView() {
        tv_title.setText("审核详情");
        mAdapter = new CourseAdapter(mContext);
        httpOpenCourseApply();
        // The adapter is given dataList while it is still empty; it is filled later by the detail
        // response.
        mAdapter.setDataList(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        nImageRecycler = new ImageRecyclerViewAdapter(mContext);
        mImageRecycler = new ImageRecyclerViewAdapter(mContext);

        ArrayList<String> nImageList = new ArrayList<>();
        // Three images per row; the contract list starts empty and is filled by addDataList once
        // the detail arrives.
        GridLayoutManager nImageLayoutManager = new GridLayoutManager(mContext, 3);
        nImageRecycler.setDataList(nImageList);
        recycler_view.setLayoutManager(nImageLayoutManager);
        recycler_view.setAdapter(nImageRecycler);

        nImageRecycler.setOnItemClickListener(new ImageRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // Receipt image list, wired the same way as the contract grid but to the other
        // RecyclerView.
        ArrayList<String> mImageList = new ArrayList<>();
        GridLayoutManager mImageLayoutManager = new GridLayoutManager(mContext, 3);
        mImageRecycler.setDataList(mImageList);
        recyclerView.setLayoutManager(mImageLayoutManager);
        recyclerView.setAdapter(mImageRecycler);

        mImageRecycler.setOnItemClickListener(new ImageRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // Built after the teacher request has been started; the selection listener checks indexes
        // against mTeacherBeans, so a selection made before the list arrives is ignored.
        initTeacherPicker();

    }

    @Override
    protected void initData() {
        // Every branch below fetches the same detail; the branches differ only in which controls
        // are shown.
        approveId = getIntent().getStringExtra("approveId");
        applyId = getIntent().getStringExtra("applyId");
        status = getIntent().getStringExtra("status");
        type = getIntent().getIntExtra("type", 1);
        // For type 1 no reject or pass buttons are shown; a "fail" status also shows the result
        // and failure-reason views, and users whose role code is role_market get the update button
        // to resubmit the application.
        if (type == 1) {
            if (status.equals("fail")) {
                httpgfindApprove(approveId);
                btn_out.setVisibility(View.GONE);
                btn_pass.setVisibility(View.GONE);
                tv_approve_result.setVisibility(View.VISIBLE);
                tv_failure_reason.setVisibility(View.VISIBLE);
                // The role code is compared by calling equals on it, so the user and role code
                // must be set before this screen opens; the same holds for status on the lines
                // above.
                if (mUser.getRoleCode().equals("role_market")) {
                    btn_update.setVisibility(View.VISIBLE);
                }
            } else {
                httpgfindApprove(approveId);
                btn_out.setVisibility(View.GONE);
                btn_pass.setVisibility(View.GONE);
                tv_approve_result.setVisibility(View.GONE);
                tv_failure_reason.setVisibility(View.GONE);
            }

        } else if (type == 2) {
            // For type 2 an "approving" record shows the reject and pass buttons, and a
            // role_supervisor user also gets the control to change the class teacher; any other
            // status shows the outcome instead.
            if (status.equals("approving")) {
                httpgfindApprove(approveId);
                btn_out.setVisibility(View.VISIBLE);
                btn_pass.setVisibility(View.VISIBLE);
                tv_approve_result.setVisibility(View.GONE);
                tv_failure_reason.setVisibility(View.GONE);
                if (mUser.getRoleCode().equals("role_supervisor")) {
                    up_teacher.setVisibility(View.VISIBLE);
                }
            } else {
                httpgfindApprove(approveId);
                btn_out.setVisibility(View.GONE);
                btn_pass.setVisibility(View.GONE);
                tv_approve_result.setVisibility(View.VISIBLE);
                tv_failure_reason.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Single handler for all five clickable views, dispatched by view id.
     */
    @OnClick({R.id.tv_back, R.id.btn_out, R.id.btn_pass, R.id.btn_update, R.id.up_teacher})
    public void tvBack(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_out://拒绝
                showBottomSheetDialog();
                break;
            case R.id.btn_pass://通过
                // Passing sends pass = 1 with an empty reason and uses the processId of the
                // fetched record; before the detail arrives the tap does nothing.
                if (mApproval != null) {
                    httpgDoApprove(mUser.getUserId(), mUser.getRoleCode(), applyId, mApproval.getProcessId(), 1, "");
                }
                break;
            case R.id.btn_update:
                // Hands the whole fetched record to ClassOpenActivity as an Intent extra so the
                // application can be edited; this screen stays open underneath.
                if (mApproval != null) {
                    Intent intent = new Intent();
                    intent.putExtra("mApproval", mApproval);
                    intent.setClass(mContext, ClassOpenActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.up_teacher:
                // Opens the teacher picker; confirming a choice there both updates the teacher
                // field and sends the change to the server.
                teacherPicker.show();
                break;
        }
    }

    /**
     * Fetches one approval by id and binds it to the screen. A body that is exactly "200" is
     * treated as carrying no record and leaves the screen unchanged; any other body is parsed as
     * ApprovalBean JSON.
     */
    private void httpgfindApprove(String approveId) {
        Map<String, String> map = new HashMap<>();
        map.put("approveId", approveId);
        XutilsHttp.getInstance().get("http://teacher.example/api/app/approve/findApproveDetailById", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (!result.equals("200")) {
                    mApproval = new Gson().fromJson(result, ApprovalBean.class);
                    tv_name.setText(mApproval.getOpenCourseApply().getName());
                    tv_phone.setText(mApproval.getOpenCourseApply().getPhone());
                    tv_money.setText(mApproval.getOpenCourseApply().getOutMoney());
                    tv_money_way.setText(mApproval.getOpenCourseApply().getOutMoneyWay());
                    // Settle type "1" shows full payment, "2" shows instalments and reveals the
                    // payment remarks, and any other value, including an empty one, shows not
                    // paid.
                    tv_pay_remarks.setText(mApproval.getOpenCourseApply().getRemark());
                    if (mApproval.getOpenCourseApply().getSettleType().equals("1")) {
                        tv_settle_type.setText("全款");
                    } else if (mApproval.getOpenCourseApply().getSettleType().equals("2")) {
                        tv_settle_type.setText("分期付款");
                        tv_pay_remarks.setVisibility(View.VISIBLE);
                        tv_pay_remarks.setText(mApproval.getOpenCourseApply().getRemark());
                    } else {
                        tv_settle_type.setText("未付款");
                    }
                    //意向战斗机型
                    if (mApproval.getOpenCourseApply().getZhClazzType().equals("accounting")) {
                        // Four class-type codes map to fixed labels; an unrecognised code leaves
                        // the field with the text it already had.
                        tv_fight_type.setText("会计专硕");
                    } else if (mApproval.getOpenCourseApply().getZhClazzType().equals("zhClazzIncludeMath")) {
                        tv_fight_type.setText("直航班(含数学)");
                    } else if (mApproval.getOpenCourseApply().getZhClazzType().equals("zhClazzExcludeMath")) {
                        tv_fight_type.setText("直航班(不含数学)");
                    } else if (mApproval.getOpenCourseApply().getZhClazzType().equals("economicsExam")) {
                        tv_fight_type.setText("396经济联考");
                    }
                    //产品类型
                    if (mApproval.getOpenCourseApply().getProductClass().equals("1")) {
                        // Product codes "1" to "10" each map to one fixed label; a code outside
                        // that set leaves the field unchanged rather than showing the raw value.
                        tv_product_class.setText("会计专硕直航班");
                    } else if (mApproval.getOpenCourseApply().getProductClass().equals("2")) {
                        tv_product_class.setText("无忧直航班");
                    } else if (mApproval.getOpenCourseApply().getProductClass().equals("3")) {
                        tv_product_class.setText("全享直航班)");
                    } else if (mApproval.getOpenCourseApply().getProductClass().equals("4")) {
                        tv_product_class.setText("网络直航班");
                    } else if (mApproval.getOpenCourseApply().getProductClass().equals("5")) {
                        tv_product_class.setText("会计专硕网络直航班");
                    } else if (mApproval.getOpenCourseApply().getProductClass().equals("6")) {
                        tv_product_class.setText("金融专硕直航班");
                    } else if (mApproval.getOpenCourseApply().getProductClass().equals("7")) {
                        tv_product_class.setText("VIP定向直航班");
                    } else if (mApproval.getOpenCourseApply().getProductClass().equals("8")) {
                        tv_product_class.setText("单科直航班");
                    } else if (mApproval.getOpenCourseApply().getProductClass().equals("9")) {
                        tv_product_class.setText("政英数集训营");
                    } else if (mApproval.getOpenCourseApply().getProductClass().equals("10")) {
                        tv_product_class.setText("会计专硕集训营");
                    }
                    tv_order_id.setText(mApproval.getOpenCourseApply().getOrderNo());
                    et_teacher.setText(mApproval.getOpenCourseApply().getClazzUserName());

                    // Course promotion "1" means a gift course and "2" means none; any other value
                    // is shown exactly as received.
                    if (mApproval.getOpenCourseApply().getCoursePromotion().equals("1")) {
                        tv_class_type.setText("赠送课程");
                    } else if (mApproval.getOpenCourseApply().getCoursePromotion().equals("2")) {
                        tv_class_type.setText("无赠送课程");
                    } else {
                        tv_class_type.setText(mApproval.getOpenCourseApply().getCoursePromotion());
                    }

                    // Stay condition "1" shows yes and "0" shows no; other values are shown as
                    // received.
                    if (mApproval.getOpenCourseApply().getStayCondition().equals("1")) {
                        tv_stay.setText("是");
                    } else if (mApproval.getOpenCourseApply().getStayCondition().equals("0")) {
                        tv_stay.setText("否");
                    } else {
                        tv_stay.setText(mApproval.getOpenCourseApply().getStayCondition());
                    }

                    // Appends rather than replaces, so the product list relies on this response
                    // arriving only once per screen.
                    dataList.addAll(mApproval.getOpenCourseApply().getProducts());
                    mAdapter.notifyDataSetChanged();
                    // Three step icons, used below as passed, failed and not yet reviewed; bounds
                    // must be set explicitly because setCompoundDrawables does not size the
                    // drawable itself.
                    Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.yitongguo);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.weitongguo);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    Drawable drawable3 = mContext.getResources().getDrawable(R.mipmap.weishenhe);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    //流程
                    if (mApproval.getApproveResult().equals("financial_approve_success")) {//财务通过
                        // The four views form a progress chain: applicant, finance, supervisor
                        // (tv_admin) and class assignment; each result marks the steps before it
                        // as passed and the steps after it as not reviewed.
                        tv_approve_result.setText("审核结果:财务审核通过");
                        tv_applyUserName.setCompoundDrawables(null, drawable1, null, null);
                        tv_finance.setCompoundDrawables(null, drawable1, null, null);
                        tv_admin.setCompoundDrawables(null, drawable3, null, null);
                        tv_addClazz.setCompoundDrawables(null, drawable3, null, null);
                    } else if (mApproval.getApproveResult().equals("financial_approve_fail")) {//财务未通过
                        tv_approve_result.setText("审核结果:财务审核不通过");
                        tv_applyUserName.setCompoundDrawables(null, drawable1, null, null);
                        tv_finance.setCompoundDrawables(null, drawable2, null, null);
                        tv_admin.setCompoundDrawables(null, drawable3, null, null);
                        tv_addClazz.setCompoundDrawables(null, drawable3, null, null);
                    } else if (mApproval.getApproveResult().equals("supervisor_approve_success")) {//主管通过
                        tv_approve_result.setText("审核结果:主管审核通过");
                        tv_applyUserName.setCompoundDrawables(null, drawable1, null, null);
                        tv_finance.setCompoundDrawables(null, drawable1, null, null);
                        tv_admin.setCompoundDrawables(null, drawable1, null, null);
                        tv_addClazz.setCompoundDrawables(null, drawable3, null, null);
                    } else if (mApproval.getApproveResult().equals("supervisor_approve_fail")) {//主管未通过
                        // For example, "supervisor_approve_fail" gives applicant and finance the
                        // passed icon, the supervisor step the failed icon, and class assignment
                        // the not-reviewed icon.
                        tv_approve_result.setText("审核结果:主管审核不通过");
                        tv_applyUserName.setCompoundDrawables(null, drawable1, null, null);
                        tv_finance.setCompoundDrawables(null, drawable1, null, null);
                        tv_admin.setCompoundDrawables(null, drawable2, null, null);
                        tv_addClazz.setCompoundDrawables(null, drawable3, null, null);
                    } else if (mApproval.getApproveResult().equals("waiting_financial_approve")) {//等待财务审核
                        // While finance review is pending only the text changes; the step icons
                        // keep whatever the layout gave them.
                        tv_approve_result.setText("审核结果:等待财务审批");
                    }
                    // Runs after the result chain, so addClazz "1" overrides it and marks all four
                    // steps passed; otherwise only the class step is reset to not reviewed.
                    if (mApproval.getOpenCourseApply().getAddClazz().equals("1")) {
                        tv_applyUserName.setCompoundDrawables(null, drawable1, null, null);
                        tv_finance.setCompoundDrawables(null, drawable1, null, null);
                        tv_admin.setCompoundDrawables(null, drawable1, null, null);
                        tv_addClazz.setCompoundDrawables(null, drawable1, null, null);
                    } else {
                        tv_addClazz.setCompoundDrawables(null, drawable3, null, null);
                    }
                    // The applicant step shows the applicant's name and the class step shows the
                    // assigned teacher's name, under the icons set above.
                    tv_applyUserName.setText(mApproval.getApplyUserName());
                    tv_addClazz.setText(mApproval.getOpenCourseApply().getClazzUserName());

                    // Runs after initData, so an empty reason hides the view even where initData
                    // made it visible, and a non-empty reason shows it.
                    if (TextUtils.isEmpty(mApproval.getFailureReason())) {
                        tv_failure_reason.setVisibility(View.GONE);
                    } else {
                        tv_failure_reason.setVisibility(View.VISIBLE);
                        tv_failure_reason.setText(mApproval.getFailureReason());
                    }

                    // The check for null or empty comes first, so a record without contract
                    // attachments leaves the grid empty instead of adding one malformed URL.
                    if (mApproval.getOpenCourseApply().getContractAttachmentId() != null &&
                            mApproval.getOpenCourseApply().getContractAttachmentId().length() != 0) {
                        // Ids are comma separated; for "12,34" the loop builds two image URLs, one
                        // ending in /12/image and one ending in /34/image.
                        String[] split = mApproval.getOpenCourseApply().getContractAttachmentId().split(",");
                        List<String> urlArr = Arrays.asList(split);
                        List<String> mStringList = new ArrayList<>();
                        for (int i = 0; i < urlArr.size(); i++) {
                            mStringList.add("http://exam.example/api/attachments/" + urlArr.get(i) + "/image");
                        }
                        nImageRecycler.addDataList(mStringList);
                        nImageRecycler.notifyDataSetChanged();
                    }

                    // Receipt attachments follow the same rule as contract attachments but go to
                    // the other grid.
                    if (mApproval.getOpenCourseApply().getReceiptAttachmentId() != null &&
                            mApproval.getOpenCourseApply().getReceiptAttachmentId().length() != 0) {
                        String[] split2 = mApproval.getOpenCourseApply().getReceiptAttachmentId().split(",");
                        List<String> payArr = Arrays.asList(split2);
                        List<String> mStringList2 = new ArrayList<>();
                        for (int j = 0; j < payArr.size(); j++) {
                            mStringList2.add("http://exam.example/api/attachments/" + payArr.get(j) + "/image");
                        }
                        mImageRecycler.addDataList(mStringList2);
                        mImageRecycler.notifyDataSetChanged();
                    }
                }
            }

            // Network or server failures are only shown as a long toast; the screen keeps whatever
            // it already shows.
            @Override
            public void onFail(String err) {
                HankkinUtils.showLToast(mContext, err);
            }
        });
    }

    /***
     * 审批
     **/
    private void httpgDoApprove(String userId, String roleCode, String applyId, String applyProcessId, int pass, String failureReason) {
        // pass is 1 to approve and 0 to reject; failureReason is empty when approving and holds
        // the typed reason when rejecting.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("roleCode", roleCode);
        map.put("applyId", applyId);
        map.put("applyProcessId", applyProcessId);
        map.put("pass", pass);
        map.put("failureReason", failureReason);
        XutilsHttp.getInstance().post("http://teacher.example/api/app/approve/doApprove", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Only an exact "200" body counts as success; any other body is ignored, with no
                // message and the screen left open.
                if (result.equals("200")) {
                    // Posts an AnyEventType to EventBus subscribers before closing, so screens
                    // subscribed to it can react to the decision.
                    EventBus.getDefault().post(new AnyEventType());
                    HankkinUtils.showLToast(mContext, "审批成功");
                    ApprovalInfoActivity.this.finish();
                }
            }

            @Override
            public void onFail(String err) {
                HankkinUtils.showLToast(mContext, err);
            }
        });
    }

    //拒绝理由
    private void showBottomSheetDialog() {
        // Bottom sheet that collects the rejection reason; sending happens only from its confirm
        // button.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_wentai_first_launch, null);
        Button tv_sure = dialogView.findViewById(R.id.tv_sure);
        final TextView tv_reason = dialogView.findViewById(R.id.tv_reason);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is trimmed but not required, so an empty text still sends a rejection
                // with an empty reason.
                String content = tv_reason.getText().toString().trim();
                if (mApproval != null) {
                   httpgDoApprove(mUser.getUserId(), mUser.getRoleCode(), applyId, mApproval.getProcessId(), 0, content);
                }
                // The sheet closes whether or not a request was sent; if the detail had not
                // arrived yet, the tap sends nothing.
                dialog.dismiss();
            }
        });
        // Taps outside the sheet do not close it, so a half-typed reason is not lost by accident.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.show();
    }


    /**
     * Built once in initTeacherPicker and reused each time up_teacher is tapped.
     */
    private OptionsPickerView teacherPicker;
    /**
     * Backing list for the picker's single column; it starts empty and the teacher-list response
     * appends to it.
     */
    private List<TeacherBean> mTeacherBeans = new ArrayList<>();

    /**
     * Builds a one-column picker over mTeacherBeans with a custom layout whose buttons confirm or
     * cancel the choice.
     */
    private void initTeacherPicker() {
        // 条件选择器
        teacherPicker = new OptionsPickerBuilder(ApprovalInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Skips the selection when no record is loaded or the index is outside the current
                // teacher list, for example when the list has not arrived yet and has size 0.
                if (mApproval == null || options1 < 0 || options1 >= mTeacherBeans.size()) {
                    return;
                }
                String tx = mTeacherBeans.get(options1).getPickerViewText();
                et_teacher.setText(tx);
                // Uses the applyId inside the fetched record rather than the Intent extra, and
                // sends the chosen teacher's userId.
                updateApplyInfo(mApproval.getOpenCourseApply().getApplyId(), mTeacherBeans.get(options1).getUserId());
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                final ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData makes the picker call onOptionsSelect with the current
                        // choice; the picker is closed only after that call.
                        teacherPicker.returnData();
                        teacherPicker.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel only closes the picker; the teacher field and server data stay
                        // unchanged.
                        teacherPicker.dismiss();
                    }
                });
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

            }
        }).isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // The picker is bound to the list instance that the teacher request fills.
        teacherPicker.setPicker(mTeacherBeans);
    }


    /**
     * 选择老师
     */
    private void updateApplyInfo(String applyId, String classUserId) {
        // Sends the new class teacher for one application as a PUT with applyId and classUserId.
        Map<String, String> map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("classUserId", classUserId);
        // The teacher field was already updated before this request, so a failure shows a toast
        // but does not restore the previous name.
        XutilsHttp.getInstance().put("http://teacher.example//api/app/approve/updateApplyInfo", map, new XutilsHttp.XCallBack() {
            @Override
            public void onFail(String err) {
                HankkinUtils.showLToast(getApplicationContext(), err);
            }

            // The body of a successful update is not read.
            @Override
            public void onResponse(String result) {
            }
        });
    }


    /**
     * Loads every teacher for the picker; it sends no parameters and shows a loading dialog while
     * waiting.
     */
    private void httpOpenCourseApply() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        XutilsHttp.getInstance().get("http://teacher.example/api/app/zhClazz/listTeacher", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // As with the detail request, a bare "200" body is treated as carrying no list;
                // otherwise the JSON array is parsed and appended to mTeacherBeans.
                if (!result.equals("200")) {
                    List<TeacherBean> mTeacherBean = new Gson().fromJson(result, new TypeToken<List<TeacherBean>>() {
                    }.getType());
                    mTeacherBeans.addAll(mTeacherBean);
                }
                // The loading dialog is closed on both the response path and the failure path, so
                // it never stays on screen after the request ends.
                dimissDialog();
            }

            @Override
            public void onFail(String err) {
                // On failure the list stays empty, so the picker has no rows and its selection
                // listener ignores any confirm.
                dimissDialog();
                showToast(err);
            }
        });
    }
}
