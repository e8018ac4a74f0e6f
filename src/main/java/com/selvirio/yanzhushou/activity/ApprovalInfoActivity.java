/*
 * Shows the detail of one course-opening approval request and lets the current user act on it.
 * Launch extras (approveId, applyId, status, type) decide which buttons and result labels are
 * visible. The detail is then fetched over HTTP, and a single callback fills the text fields, the
 * product list, the four progress icons and two attachment image grids. That callback stores the
 * parsed request in mApproval, which the pass, reject, edit and teacher-picker handlers check
 * before they do anything. A separate request loads the teachers behind the teacher picker, and a
 * successful approve or reject posts an event on the default EventBus and closes the screen.
 */
package com.selvirio.yanzhushou.activity;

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
import com.orhanobut.logger.Logger;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.CourseAdapter;
import com.selvirio.yanzhushou.adapter.ImageRecyclerViewAdapter;
import com.selvirio.yanzhushou.model.AnyEventType;
import com.selvirio.yanzhushou.model.ApprovalBean;
import com.selvirio.yanzhushou.model.CourseBean;
import com.selvirio.yanzhushou.model.TeacherBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApprovalInfoActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_applyUserName)
    TextView tv_applyUserName;
    /**
     * Lists the request's products in recycler_class and is backed by dataList.
     */
    CourseAdapter mAdapter;
    /**
     * Launch extra that identifies the request whose detail is fetched.
     */
    String approveId;
    /**
     * Launch extra sent with every approve or reject; the teacher update uses the applyId from the
     * fetched detail instead.
     */
    String applyId;
    @BindView(R.id.up_teacher)
    TextView up_teacher;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.recycler_class)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_out)
    Button btn_out;
    @BindView(R.id.btn_pass)
    Button btn_pass;
    @BindView(R.id.btn_update)
    Button btn_update;
    /**
     * Launch extra; "fail" (with type 1) and "approving" (with type 2) are the only values that
     * change the layout.
     */
    String status;
    /**
     * Launch extra, defaulting to 1; only 1 and 2 are handled, and any other value fetches nothing
     * and leaves every view at its layout default.
     */
    int type;
    /**
     * The detail callback appends products here and then notifies mAdapter, rather than giving the
     * adapter a new list.
     */
    List<CourseBean> dataList = new ArrayList<>();
    /**
     * nImageRecycler shows contract attachment images in recycler_view; mImageRecycler shows
     * receipt attachment images in recyclerView.
     */
    ImageRecyclerViewAdapter nImageRecycler;
    ImageRecyclerViewAdapter mImageRecycler;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money_way)
    TextView tv_money_way;
    @BindView(R.id.tv_pay_remarks)
    TextView tv_pay_remarks;
    @BindView(R.id.tv_settle_type)
    TextView tv_settle_type;
    @BindView(R.id.tv_fight_type)
    TextView tv_fight_type;
    @BindView(R.id.tv_product_class)
    TextView tv_product_class;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.et_teacher)
    TextView et_teacher;
    @BindView(R.id.tv_class_type)
    TextView tv_class_type;
    @BindView(R.id.tv_stay)
    TextView tv_stay;
    @BindView(R.id.tv_approve_result)
    TextView tv_approve_result;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.tv_admin)
    TextView tv_admin;
    @BindView(R.id.tv_finance)
    TextView tv_finance;
    @BindView(R.id.tv_addClazz)
    TextView tv_addClazz;
    /**
     * Null until the detail response has been parsed; handlers that need processId or applyDetail
     * test it first.
     */
    ApprovalBean mApproval;
    @BindView(R.id.tv_failure_reason)
    TextView tv_failure_reason;

    @Override
    protected void initView() {
        tv_title.setText("审核详情");
        mAdapter = new CourseAdapter(mContext);
        // Starts the teacher-list request; its callback only appends to mTeacherBeans, so it does
        // not depend on the adapter setup that follows.
        httpOpenCourseApply();
        mAdapter.setDataList(dataList);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager1);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // Both image grids start empty with three columns and are filled by the detail callback
        // once attachment ids are known.
        nImageRecycler = new ImageRecyclerViewAdapter(mContext);
        mImageRecycler = new ImageRecyclerViewAdapter(mContext);
        ArrayList<String> list = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        nImageRecycler.setDataList(list);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(nImageRecycler);

        nImageRecycler.setOnItemClickListener(new ImageRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        ArrayList<String> list1 = new ArrayList<>();
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        mImageRecycler.setDataList(list1);
        recyclerView.setLayoutManager(manager1);
        recyclerView.setAdapter(mImageRecycler);
        mImageRecycler.setOnItemClickListener(new ImageRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // The picker is built here with the still-empty mTeacherBeans; teachers arrive later from
        // the request started above.
        initTeacherPicker();
    }

    @Override
    protected void initData() {
        approveId = getIntent().getStringExtra("approveId");
        applyId = getIntent().getStringExtra("applyId");
        status = getIntent().getStringExtra("status");
        // With no "type" extra the screen behaves as type 1.
        type = getIntent().getIntExtra("type", 1);
        // Type 1 never shows pass or reject; a "fail" status also shows the result and failure
        // reason, and lets a role_market user open the edit screen.
        if (type == 1) {
            // The status extra must be present whenever type is 1 or 2, because equals is called
            // on it directly.
            if (status.equals("fail")) {
                httpgfindApprove(approveId);
                btn_out.setVisibility(View.GONE);
                btn_pass.setVisibility(View.GONE);
                // The failure-reason visibility set here is replaced once the detail arrives,
                // which shows it only when a reason is present.
                tv_approve_result.setVisibility(View.VISIBLE);
                tv_failure_reason.setVisibility(View.VISIBLE);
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
            if (status.equals("approving")) {
                httpgfindApprove(approveId);
                btn_out.setVisibility(View.VISIBLE);
                btn_pass.setVisibility(View.VISIBLE);
                tv_approve_result.setVisibility(View.GONE);
                tv_failure_reason.setVisibility(View.GONE);
                // Only a supervisor acting on a pending request gets the control that opens the
                // teacher picker.
                if (mUser.getRoleCode().equals("role_supervisor")) {//自己是审批人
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
     * Fetches one request's detail by approveId with applyType open_course and copies every field
     * into the views in a single response callback.
     */
    private void httpgfindApprove(String approveId) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("approveId", approveId);
        mMap.put("applyType", "open_course");
        XutilsHttp.getInstance().get("http://api.example/api/app/approve/v1/findApproveDetailById", mMap, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of "200" or an empty string carries no detail; any other body is parsed
                // as ApprovalBean JSON.
                if (!result.equals("200") && !result.equals("")) {
                    mApproval = new Gson().fromJson(result, ApprovalBean.class);
                    Logger.t("mApproval").i(mApproval.toString());
                    tv_name.setText(mApproval.getApplyDetail().getName());
                    tv_phone.setText(mApproval.getApplyDetail().getPhone());
                    tv_money.setText(mApproval.getApplyDetail().getOutMoney());
                    tv_money_way.setText(mApproval.getApplyDetail().getOutMoneyWay());
                    tv_pay_remarks.setText(mApproval.getApplyDetail().getRemark());
                    // settleType "1" means full payment and "2" means installments, which also
                    // forces the payment remark visible; any other value is shown as unpaid.
                    if (mApproval.getApplyDetail().getSettleType().equals("1")) {
                        tv_settle_type.setText("全款");
                    } else if (mApproval.getApplyDetail().getSettleType().equals("2")) {
                        tv_settle_type.setText("分期付款");
                        tv_pay_remarks.setVisibility(View.VISIBLE);
                        tv_pay_remarks.setText(mApproval.getApplyDetail().getRemark());
                    } else {
                        tv_settle_type.setText("未付款");
                    }

                    // Four class-type codes map to fixed labels; an unmatched code leaves
                    // tv_fight_type with its previous text.
                    if (mApproval.getApplyDetail().getZhClazzType().equals("accounting")) {
                        tv_fight_type.setText("会计专硕");
                    } else if (mApproval.getApplyDetail().getZhClazzType().equals("zhClazzIncludeMath")) {
                        tv_fight_type.setText("直航班(含数学)");
                    } else if (mApproval.getApplyDetail().getZhClazzType().equals("zhClazzExcludeMath")) {
                        tv_fight_type.setText("直航班(不含数学)");
                    } else if (mApproval.getApplyDetail().getZhClazzType().equals("economicsExam")) {
                        tv_fight_type.setText("396经济联考");
                    }
                    HankkinUtils.setProductClass(mApproval.getApplyDetail().getProductClass(), tv_product_class);

                    tv_order_id.setText(mApproval.getApplyDetail().getOrderNo());
                    et_teacher.setText(mApproval.getApplyDetail().getClazzUserName());
                    // Codes "1" and "2" map to the with-gift and no-gift labels, and any other
                    // value is shown as received.
                    if (mApproval.getApplyDetail().getCoursePromotion().equals("1")) {
                        tv_class_type.setText("赠送课程");
                    } else if (mApproval.getApplyDetail().getCoursePromotion().equals("2")) {
                        tv_class_type.setText("无赠送课程");
                    } else {
                        tv_class_type.setText(mApproval.getApplyDetail().getCoursePromotion());
                    }
                    // The literal comes first here, so a null stayCondition reaches the else
                    // branch and is passed to setText instead of throwing.
                    if ("1".equals(mApproval.getApplyDetail().getStayCondition())) {
                        tv_stay.setText("是");
                    } else if ("0".equals(mApproval.getApplyDetail().getStayCondition())) {
                        tv_stay.setText("否");
                    } else {
                        tv_stay.setText(mApproval.getApplyDetail().getStayCondition());
                    }
                    // Products are appended to dataList, not substituted, so the list grows with
                    // each successful response.
                    dataList.addAll(mApproval.getApplyDetail().getProducts());
                    mAdapter.notifyDataSetChanged();

                    // setCompoundDrawables draws each icon with its current bounds, so bounds are
                    // set to the minimum size; without them the icons would not appear at a usable
                    // size.
                    Drawable passedIcon = mContext.getResources().getDrawable(R.mipmap.yitongguo);
                    passedIcon.setBounds(0, 0, passedIcon.getMinimumWidth(), passedIcon.getMinimumHeight());
                    Drawable rejectedIcon = mContext.getResources().getDrawable(R.mipmap.weitongguo);
                    rejectedIcon.setBounds(0, 0, rejectedIcon.getMinimumWidth(), rejectedIcon.getMinimumHeight());
                    Drawable pendingIcon = mContext.getResources().getDrawable(R.mipmap.weishenhe);
                    pendingIcon.setBounds(0, 0, pendingIcon.getMinimumWidth(), pendingIcon.getMinimumHeight());

                    // The four progress steps are applicant, finance, tv_admin and class added.
                    // For example, supervisor_approve_fail marks applicant and finance passed,
                    // tv_admin rejected and class added pending. waiting_financial_approve and any
                    // unknown result change only the text or nothing, leaving the icons as the
                    // layout defines them.
                    if (mApproval.getApproveResult().equals("financial_approve_success")) {//财务审核通过
                        tv_approve_result.setText("审核结果:财务审核通过");
                        tv_applyUserName.setCompoundDrawables(null, passedIcon, null, null);
                        tv_finance.setCompoundDrawables(null, passedIcon, null, null);
                        tv_admin.setCompoundDrawables(null, pendingIcon, null, null);
                        tv_addClazz.setCompoundDrawables(null, pendingIcon, null, null);
                    } else if (mApproval.getApproveResult().equals("financial_approve_fail")) {
                        tv_approve_result.setText("审核结果:财务审核不通过");
                        tv_applyUserName.setCompoundDrawables(null, passedIcon, null, null);
                        tv_finance.setCompoundDrawables(null, rejectedIcon, null, null);
                        tv_admin.setCompoundDrawables(null, pendingIcon, null, null);
                        tv_addClazz.setCompoundDrawables(null, pendingIcon, null, null);
                    } else if (mApproval.getApproveResult().equals("supervisor_approve_success")) {
                        tv_approve_result.setText("审核结果:主管审核通过");
                        tv_applyUserName.setCompoundDrawables(null, passedIcon, null, null);
                        tv_finance.setCompoundDrawables(null, passedIcon, null, null);
                        tv_admin.setCompoundDrawables(null, passedIcon, null, null);
                        tv_addClazz.setCompoundDrawables(null, pendingIcon, null, null);
                    } else if (mApproval.getApproveResult().equals("supervisor_approve_fail")) {
                        tv_approve_result.setText("审核结果:主管审核不通过");
                        tv_applyUserName.setCompoundDrawables(null, passedIcon, null, null);
                        tv_finance.setCompoundDrawables(null, passedIcon, null, null);
                        tv_admin.setCompoundDrawables(null, rejectedIcon, null, null);
                        tv_addClazz.setCompoundDrawables(null, pendingIcon, null, null);
                    } else if (mApproval.getApproveResult().equals("waiting_financial_approve")) {
                        tv_approve_result.setText("审核结果:等待财务审批");

                    }


                    // addClazz "1" marks all four steps passed whatever approveResult said;
                    // otherwise only the class-added step is set back to pending.
                    if (mApproval.getApplyDetail().getAddClazz().equals("1")) {
                        tv_applyUserName.setCompoundDrawables(null, passedIcon, null, null);
                        tv_finance.setCompoundDrawables(null, passedIcon, null, null);
                        tv_admin.setCompoundDrawables(null, passedIcon, null, null);
                        tv_addClazz.setCompoundDrawables(null, passedIcon, null, null);
                    } else {
                        tv_addClazz.setCompoundDrawables(null, pendingIcon, null, null);
                    }
                    tv_applyUserName.setText(mApproval.getApplyUserName());
                    tv_addClazz.setText(mApproval.getApplyDetail().getClazzUserName());




                    // Visibility follows the content here, overriding whatever initData chose.
                    if (TextUtils.isEmpty(mApproval.getFailureReason())) {
                        tv_failure_reason.setVisibility(View.GONE);
                    } else {
                        tv_failure_reason.setVisibility(View.VISIBLE);
                        tv_failure_reason.setText(mApproval.getFailureReason());
                    }

                    // Contract attachment ids come as one comma-separated string; each id becomes
                    // its own image URL, so "12,34" yields two URLs, one per id.
                    if (mApproval.getApplyDetail().getContractAttachmentId() != null && mApproval.getApplyDetail().getContractAttachmentId().length() != 0) {
                        List<String> list = Arrays.asList(mApproval.getApplyDetail().getContractAttachmentId().split(","));

                        ArrayList<String> list1 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            String url = "http://files.example/api/attachments/" + list.get(i) + "/image";
                            list1.add(url);
                        }
                        // addDataList appends to the adapter's existing items, and the grid is
                        // then redrawn.
                        nImageRecycler.addDataList(list1);
                        nImageRecycler.notifyDataSetChanged();
                    }
                    // Receipt attachments follow the same id-to-URL steps and feed the second
                    // grid.
                    if (mApproval.getApplyDetail().getReceiptAttachmentId() != null && mApproval.getApplyDetail().getReceiptAttachmentId().length() != 0) {
                        List<String> list2 = Arrays.asList(mApproval.getApplyDetail().getReceiptAttachmentId().split(","));
                        ArrayList<String> list3 = new ArrayList<>();
                        for (int i = 0; i < list2.size(); i++) {
                            String url = "http://files.example/api/attachments/" + list2.get(i) + "/image";
                            list3.add(url);
                        }
                        mImageRecycler.addDataList(list3);
                        mImageRecycler.notifyDataSetChanged();
                    }


                }
            }

            @Override
            public void onFail(String error) {
                // On failure only a toast appears, and the views keep their layout defaults.
                HankkinUtils.showLToast(mContext, error);
            }
        });
    }

    /**
     * Sends one decision on the request: pass is 1 for approve with an empty reason, or 0 for
     * reject with the reason typed in the dialog; processId comes from mApproval.
     */
    private void httpgDoApprove(String userId, String roleCode, String applyId, String processId, int pass, String failureReason) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("approveUserId", userId);
        mMap.put("roleCode", roleCode);
        mMap.put("applyId", applyId);
        mMap.put("processId", processId);
        mMap.put("pass", pass);
        mMap.put("failureReason", failureReason);
        mMap.put("applyType", "open_course");


        XutilsHttp.getInstance().post("http://api.example/api/app/approve/v1/doApprove", mMap, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // "200" or an empty body counts as success; any other body is ignored, and the
                // screen stays open.
                if (result.equals("200") || result.equals("")) {
                    // An empty AnyEventType is posted so subscribers on the default bus can react
                    // to the finished approval before this screen closes.
                    EventBus.getDefault().post(new AnyEventType());
                    HankkinUtils.showLToast(mContext, "审批成功");
                    finish();
                }
            }

            @Override
            public void onFail(String error) {
                HankkinUtils.showLToast(mContext, error);
            }
        });
    }

    /**
     * One handler serves all five clickable views, dispatching on the clicked view's id.
     */
    @OnClick({R.id.tv_back, R.id.btn_pass, R.id.btn_update, R.id.btn_out, R.id.up_teacher})
    public void tvBack(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Reject first asks for a reason in a bottom sheet, and the request is sent from that
            // dialog's confirm button.
            case R.id.btn_out://驳回
                showBottomSheetDialog();
                break;
            case R.id.btn_pass://通过
                if (mApproval != null) {
                    // Approval is sent straight away with pass 1 and an empty failure reason.
                    httpgDoApprove(mUser.getUserId(), mUser.getRoleCode(), applyId, mApproval.getProcessId(), 1, "");
                }
                break;
            case R.id.btn_update:
                if (mApproval != null) {
                    Intent intent = new Intent();
                    // Passing mApproval as an extra requires ApprovalBean to be Serializable or
                    // Parcelable.
                    intent.putExtra("mApproval", mApproval);
                    intent.setClass(mContext, ClassOpenActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.up_teacher:
                // The picker can open before the detail arrives, but a selection made then is
                // ignored by the guard in its select listener.
                teacherPicker.show();
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_approval_info;
    }

    /**
     * Builds a reason dialog each time it is opened; confirming sends a rejection with the trimmed
     * text, even when it is empty, then closes the dialog.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_wentai_first_launch, null);
        Button tv_sure = dialogView.findViewById(R.id.tv_sure);
        TextView tv_reason = dialogView.findViewById(R.id.tv_reason);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = tv_reason.getText().toString().trim();
                if (mApproval != null) {
                    httpgDoApprove(mUser.getUserId(), mUser.getRoleCode(), applyId, mApproval.getProcessId(), 0, reason);
                }
                // The dialog closes whether or not a request was sent.
                bottomSheetDialog.dismiss();
            }
        });
        // Touches outside the sheet do not close it, so the user has to confirm.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        // 引入最外层的 layout
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();

    }

    private OptionsPickerView teacherPicker;
    private List<TeacherBean> mTeacherBeans = new ArrayList<>();
    /**
     * Builds the teacher picker over mTeacherBeans with a custom layout whose finish button
     * confirms the choice and whose cancel icon only closes it.
     */
    private void initTeacherPicker() {
        //条件选择器初始化
        teacherPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (mApproval == null || options1 < 0 || options1 >= mTeacherBeans.size()) {
                    return;
                }
                String tx = mTeacherBeans.get(options1).getPickerViewText();
                et_teacher.setText(tx);
                // The chosen name is shown at once, before the server confirms the update.
                updateApplyInfo(mApproval.getApplyDetail().getApplyId(), mTeacherBeans.get(options1).getUserId());
            }

        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvAdd = v.findViewById(R.id.tv_add);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData delivers the current wheel position to the select
                                // listener above, and the picker is dismissed afterwards.
                                teacherPicker.returnData();
                                teacherPicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                teacherPicker.dismiss();
                            }
                        });
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }

                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // The picker is given the same list object that the teacher-list callback appends to.
        teacherPicker.setPicker(mTeacherBeans);
    }

    /**
     * Sends a PUT that sets the request's class teacher; a successful response is not read, and
     * only a failure shows a toast.
     */
    private void updateApplyInfo(String applyId, String classUserId) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("applyId", applyId);
        mMap.put("classUserId", classUserId);
        XutilsHttp.getInstance().put("http://api.example/api/app/approve/updateApplyInfo", mMap, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
            }

            @Override
            public void onFail(String error) {
                HankkinUtils.showLToast(getApplicationContext(), error);
            }
        });
    }

    /**
     * Loads all teachers for the picker behind a loading dialog, which both callbacks dismiss.
     */
    private void httpOpenCourseApply() {
        showLoadingDialog();

        HashMap<String, String> mMap = new HashMap<>();

        XutilsHttp.getInstance().get("http://api.example/api/app/zhClazz/v3/listTeacher", mMap, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Same body convention as the detail call: "200" or an empty body means no list to
                // parse.
                if (!result.equals("200") && !result.equals("")) {
                    List<TeacherBean> bean = new Gson().fromJson(result, new TypeToken<List<TeacherBean>>() {
                    }.getType());
                    // Teachers are appended, so each response adds to the entries already loaded.
                    mTeacherBeans.addAll(bean);
                }
                dimissDialog();
            }

            @Override
            public void onFail(String error) {
                dimissDialog();
                showToast(error);
            }
        });
    }
}
