/*
 * Drives a form for submitting a course-opening request. Pickers fill coded fields and a list of
 * chosen courses. Up to six contract images can be added from the gallery or camera, and the form
 * can be pre-filled from an earlier approval passed in the launching intent. On submit, the fields
 * are validated in order and the image entries are split into already-uploaded attachment URLs and
 * local files. Local files go to a batch upload first, and the returned ids are kept in nImageIds.
 * The form is then posted with those ids, the course ids and the field values captured on submit.
 * A successful post raises an EventBus event and closes the screen.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.CourseAdapter;
import com.selvirio.yanzhushou.adapter.ImageRecyclerViewAdapter;
import com.selvirio.yanzhushou.model.AnyEventType;
import com.selvirio.yanzhushou.model.ApprovalBean;
import com.selvirio.yanzhushou.model.CardBean;
import com.selvirio.yanzhushou.model.CourseBean;
import com.selvirio.yanzhushou.model.FightCardBean;
import com.selvirio.yanzhushou.model.TeacherBean;
import com.selvirio.yanzhushou.tool.GlideEngine;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;
import com.selvirio.yanzhushou.widget.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 开课申请
 */
public class ClassOpenActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_money_way)
    EditText et_money_way;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_teacher)
    TextView et_teacher;
    @BindView(R.id.et_order_id)
    EditText et_order_id;
    @BindView(R.id.et_pay_remarks)
    EditText et_pay_remarks;
    @BindView(R.id.tv_settleType)
    TextView tv_settleType;
    @BindView(R.id.tv_fight_type)
    TextView tv_fight_type;
    @BindView(R.id.tv_product_class)
    TextView tv_product_class;
    @BindView(R.id.tv_class_type)
    TextView tv_class_type;
    @BindView(R.id.tv_stay)
    TextView tv_stay;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_class)
    RecyclerView recycler_class;
    @BindView(R.id.tv_add_course)
    TextView tv_add_course;
    @BindView(R.id.btn_add)
    Button btn_add;
    //添加的课程
    List<CourseBean> dataList = new ArrayList<>();
    /**
     * Course list adapter, created in initView over dataList with deletion enabled; initData and
     * the course result handler both refresh it after changing dataList.
     */
    CourseAdapter mAdapter;
    //图片适配器
    ImageRecyclerViewAdapter nImageRecycler;
    /**
     * Form values are copied into these fields when submit is tapped, so the batch-upload callback
     * can reuse them later to post the request without reading the views again.
     */
    private String name;
    private String phone;
    private String moneyWay;
    private String money;
    private String teacher;
    private String orderId;
    private String payRemarks;
    /**
     * These hold the coded ids, not the labels shown on screen. They are set either by the
     * matching picker's select callback or by the pre-fill in initData, and are sent as the
     * request values.
     */
    private String mSettleType;
    private String mFightType;
    private String mProductType;
    private String mClassType;
    private String mStayType;
    //支付列表
    private List<CardBean> payItem = new ArrayList<>();
    //直航班列表
    private List<FightCardBean> mFightCardBeans = new ArrayList<>();
    //班主任列表
    private List<TeacherBean> mTeacherBeans = new ArrayList<>();
    //产品列表
    private List<CardBean> mProductClass = new ArrayList<>();

    //赠送课程列表
    private List<CardBean> classItem = new ArrayList<>();
    /**
     * Stay options: id "1" is shown as 是 and id "0" as 否; the pre-fill in initData maps the same
     * two codes.
     */
    private List<CardBean> stayItem = new ArrayList<>();

    /**
     * Each picker is built once in initView and shown from onViewClicked; a picker's select
     * callback writes both the label view and the coded field.
     */
    private OptionsPickerView payMentPicker;
    private OptionsPickerView fightPicker;
    private OptionsPickerView classPicker;
    private OptionsPickerView productPicker;
    private OptionsPickerView stayPicker;
    private OptionsPickerView teacherPicker;
    /**
     * Product ids sent as productIds; the list is refilled from dataList on every submit so
     * repeated taps do not pile up ids.
     */
    private List courses = new ArrayList();
    /**
     * Attachment ids for the contract images, joined with commas into contractAttachmentId by
     * httpOpenCourseApply; it is cleared whenever a request or upload fails, so a retry starts
     * from an empty list.
     */
    List<String> nImageIds = new ArrayList<>();

    @Override
    protected int initLayout() {
        // Layout inflated for this screen, whose view ids are bound by the BindView fields above.
        return R.layout.activity_class_open;
    }

    @Override
    protected void initData() {
        // Payment codes: "1" is full payment and "2" is installments; the pay-remarks field is
        // hidden only while "1" is chosen.
        payItem.add(new CardBean("1", "全款"));
        payItem.add(new CardBean("2", "分期付款"));
        for (int i = 0; i < payItem.size(); i++) {
            // Any value from getCardNo longer than six characters is cut to its first six plus
            // "...", e.g. "1234567" becomes "123456..."; a value of six characters or fewer is
            // left unchanged.
            if (payItem.get(i).getCardNo().length() > 6) {
                String substring = payItem.get(i).getCardNo().substring(0, 6) + "...";
                payItem.get(i).setCardNo(substring);
            }
        }

        // The first argument is the code sent as clazzType, and the second is the label; the
        // pre-fill below maps the same four codes back to these labels.
        mFightCardBeans.add(new FightCardBean("accounting", "会计专硕"));
        mFightCardBeans.add(new FightCardBean("zhClazzIncludeMath", "直航班(含数学)"));
        mFightCardBeans.add(new FightCardBean("zhClazzExcludeMath", "直航班(不含数学)"));
        mFightCardBeans.add(new FightCardBean("economicsExam", "396经济联考"));
        // Product codes "1" to "12" are sent as productClass; the pre-fill chain further down must
        // list the same code and label pairs to show a saved value correctly.
        mProductClass.add(new CardBean("1", "会计专硕直航班"));
        mProductClass.add(new CardBean("2", "无忧直航班"));
        mProductClass.add(new CardBean("3", "全享直航班"));
        mProductClass.add(new CardBean("4", "网络直航班"));
        mProductClass.add(new CardBean("5", "会计专硕网络直航班"));
        mProductClass.add(new CardBean("6", "金融专硕直航班"));
        mProductClass.add(new CardBean("7", "VIP定向直航班"));
        mProductClass.add(new CardBean("8", "单科直航班"));
        mProductClass.add(new CardBean("9", "政英数集训营"));
        mProductClass.add(new CardBean("10", "会计专硕集训营"));
        mProductClass.add(new CardBean("11", "复试精品班"));
        mProductClass.add(new CardBean("12", "复试协议班"));
        // Same shortening as above but with a ten-character limit, e.g. an eleven-character value
        // becomes its first ten characters plus "...".
        for (int i = 0; i < mFightCardBeans.size(); i++) {
            if (mFightCardBeans.get(i).getCardNo().length() > 10) {
                String substring = mFightCardBeans.get(i).getCardNo().substring(0, 10) + "...";
                mFightCardBeans.get(i).setCardNo(substring);
            }
        }

        classItem.add(new CardBean("1", "赠送课程"));
        classItem.add(new CardBean("2", "无赠送项目"));
        for (int i = 0; i < classItem.size(); i++) {
            if (classItem.get(i).getCardNo().length() > 6) {
                String substring = classItem.get(i).getCardNo().substring(0, 6) + "...";
                classItem.get(i).setCardNo(substring);
            }
        }
        // Stay options use "1" and "0" as codes, matching the stayCondition values checked during
        // pre-fill.
        stayItem.add(new CardBean("1", "是"));
        stayItem.add(new CardBean("0", "否"));
        for (int i = 0; i < payItem.size(); i++) {
            if (stayItem.get(i).getCardNo().length() > 6) {
                String substring = stayItem.get(i).getCardNo().substring(0, 6) + "...";
                stayItem.get(i).setCardNo(substring);
            }
        }
        // When the intent carries an earlier approval, every field, the course list and the
        // contract images are filled from it. This uses mAdapter and nImageRecycler, so initView
        // must already have created them.
        ApprovalBean mApproval = (ApprovalBean) getIntent().getSerializableExtra("mApproval");
        if (mApproval != null) {
            et_name.setText(mApproval.getApplyDetail().getName());
            et_phone.setText(mApproval.getApplyDetail().getPhone());
            et_money.setText(mApproval.getApplyDetail().getOutMoney());
            et_money_way.setText(mApproval.getApplyDetail().getOutMoneyWay());
            et_pay_remarks.setText(mApproval.getApplyDetail().getRemark());
            // A settle type other than "1" or "2" is shown as 未付款, but the raw code is still
            // stored in mSettleType.
            if (mApproval.getApplyDetail().getSettleType().equals("1")) {
                tv_settleType.setText("全款");
            } else if (mApproval.getApplyDetail().getSettleType().equals("2")) {
                tv_settleType.setText("分期付款");
            } else {
                tv_settleType.setText("未付款");
            }
            mSettleType = mApproval.getApplyDetail().getSettleType();
            // An unknown class-type code leaves the label view unchanged, while mFightType still
            // takes the raw code, so submit validation sees it as filled.
            if (mApproval.getApplyDetail().getZhClazzType().equals("accounting")) {
                tv_fight_type.setText("会计专硕");
            } else if (mApproval.getApplyDetail().getZhClazzType().equals("zhClazzIncludeMath")) {
                tv_fight_type.setText("直航班(含数学)");
            } else if (mApproval.getApplyDetail().getZhClazzType().equals("zhClazzExcludeMath")) {
                tv_fight_type.setText("直航班(不含数学)");
            } else if (mApproval.getApplyDetail().getZhClazzType().equals("economicsExam")) {
                tv_fight_type.setText("396经济联考");
            }
            mFightType = mApproval.getApplyDetail().getZhClazzType();
            if (mApproval.getApplyDetail().getProductClass().equals("1")) {
                tv_product_class.setText("会计专硕直航班");
            } else if (mApproval.getApplyDetail().getProductClass().equals("2")) {
                tv_product_class.setText("无忧直航班");
            } else if (mApproval.getApplyDetail().getProductClass().equals("3")) {
                tv_product_class.setText("全享直航班");
            } else if (mApproval.getApplyDetail().getProductClass().equals("4")) {
                tv_product_class.setText("网络直航班");
            } else if (mApproval.getApplyDetail().getProductClass().equals("5")) {
                tv_product_class.setText("会计专硕网络直航班");
            } else if (mApproval.getApplyDetail().getProductClass().equals("6")) {
                tv_product_class.setText("金融专硕直航班");
            } else if (mApproval.getApplyDetail().getProductClass().equals("7")) {
                tv_product_class.setText("VIP定向直航班");
            } else if (mApproval.getApplyDetail().getProductClass().equals("8")) {
                tv_product_class.setText("单科直航班");
            } else if (mApproval.getApplyDetail().getProductClass().equals("9")) {
                tv_product_class.setText("政英数集训营");
            } else if (mApproval.getApplyDetail().getProductClass().equals("10")) {
                tv_product_class.setText("会计专硕集训营");
            } else if (mApproval.getApplyDetail().getProductClass().equals("11")) {
                tv_product_class.setText("复试精品班");
            } else if (mApproval.getApplyDetail().getProductClass().equals("12")) {
                tv_product_class.setText("复试协议班");
            }
            mProductType = mApproval.getApplyDetail().getProductClass();
            et_order_id.setText(mApproval.getApplyDetail().getOrderNo());
            et_teacher.setText(mApproval.getApplyDetail().getClazzUserName());
            // The teacher field holds the user id, while the view shows the user name; submit
            // checks this id, not the text in the view.
            teacher = mApproval.getApplyDetail().getClazzUserId();
            // Codes other than "1" and "2" are shown as the raw value itself.
            if (mApproval.getApplyDetail().getCoursePromotion().equals("1")) {
                tv_class_type.setText("赠送课程");
            } else if (mApproval.getApplyDetail().getCoursePromotion().equals("2")) {
                tv_class_type.setText("无赠送课程");
            } else {
                tv_class_type.setText(mApproval.getApplyDetail().getCoursePromotion());
            }
            mClassType = mApproval.getApplyDetail().getCoursePromotion();
            // Comparing with the literal first means a null stay condition falls through to the
            // last branch instead of throwing.
            if ("1".equals(mApproval.getApplyDetail().getStayCondition())) {
                tv_stay.setText("是");
            } else if ("0".equals(mApproval.getApplyDetail().getStayCondition())) {
                tv_stay.setText("否");
            } else {
                tv_stay.setText(mApproval.getApplyDetail().getStayCondition());
            }
            mStayType = mApproval.getApplyDetail().getStayCondition();
            // Saved products are appended to the same list the adapter was given in initView, then
            // the adapter is told to redraw.
            dataList.addAll(mApproval.getApplyDetail().getProducts());
            mAdapter.notifyDataSetChanged();
            //图片的准备工作就绪
            nImageRecycler.setDelete(true);
            // Saved ids are comma separated. For example, "a,b" becomes two image URLs built on
            // the attachment prefix. On submit, cutString turns URLs with this prefix back into
            // ids instead of uploading them again.
            if (mApproval.getApplyDetail().getContractAttachmentId() != null
                    && mApproval.getApplyDetail().getContractAttachmentId().length() != 0) {
                List<String> list2 = Arrays.asList(mApproval.getApplyDetail()
                        .getContractAttachmentId().split(","));
                ArrayList<String> mPhotoList = new ArrayList<>();
                for (int i = 0; i < list2.size(); i++) {
                    mPhotoList.add("http://exam.example/api/attachments/" + list2.get(i) + "/image");
                }
                nImageRecycler.addDataList(mPhotoList);
                nImageRecycler.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void initView() {
        // Sets up the pickers, the image grid, the course list and the teacher lookup; initData
        // reads the adapters created here.
        tv_title.setText("开课申请");
        // Pickers are built before any click can reach onViewClicked, which calls show on them
        // directly.
        initPayMentPicker();
        initFightPicker();
        initClassPicker();
        initProductPicker();
        initStayPicker();
        initTeacherPicker();
        tv_add_course.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The chosen courses come back through onActivityResult under REQUEST_COURSES.
                startActivityForResult(AddCourseActivity.class, null, REQUEST_COURSES);
            }
        });

        //图片的准备工作就绪
        nImageRecycler = new ImageRecyclerViewAdapter(mContext);
        // The grid starts with one entry before any photo is chosen; that entry counts toward the
        // six-image limit checked in onActivityResult.
        ArrayList<String> nPhotoList = new ArrayList<>();
        nPhotoList.add("");
        // Images are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        nImageRecycler.setDataList(nPhotoList);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(nImageRecycler);

        nImageRecycler.setOnItemClickListener(new ImageRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping any grid item opens the source dialog with type 1, the only type the
                // dialog acts on.
                showPhotoSourceDialog(1);
            }
        });

        LinearLayoutManager recyclerManager = new LinearLayoutManager(mContext);
        recycler_class.setLayoutManager(recyclerManager);
        // The adapter receives dataList itself, so later additions to that list show after
        // notifyDataSetChanged.
        mAdapter = new CourseAdapter(mContext);
        mAdapter.setIsDelete(true);
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        recycler_class.setAdapter(mAdapter);
        // Teachers load asynchronously into mTeacherBeans; until the response arrives, the teacher
        // picker has nothing to select.
        listTeacher();
    }

    @OnClick({R.id.tv_back, R.id.et_teacher, R.id.tv_settleType,
            R.id.tv_fight_type, R.id.tv_product_class, R.id.tv_stay, R.id.btn_add,
            R.id.tv_class_type})
    public void onViewClicked(View view) {
        // Each tappable field opens its picker; btn_add runs the validation and submit flow.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.et_teacher:
                teacherPicker.show();
                break;
            case R.id.tv_settleType:
                payMentPicker.show();
                break;
            case R.id.tv_fight_type:
                fightPicker.show();
                break;
            case R.id.tv_product_class:
                productPicker.show();
                break;
            case R.id.tv_class_type:
                classPicker.show();
                break;
            case R.id.tv_stay:
                stayPicker.show();
                break;
            case R.id.btn_add:
                // Checks run in order: name, phone (present and passing isMobileNO), amount,
                // teacher, settle type and class type. The first failure shows a toast and ends
                // the handler without sending anything.
                name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写学生姓名");
                    return;
                }
                phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请填写手机号码");
                    return;
                }
                if (!HankkinUtils.isMobileNO(phone)) {
                    showToast("请填写正确手机号码");
                    return;
                }
                moneyWay = et_money_way.getText().toString().trim();
                money = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    showToast("请填写转账金额");
                    return;
                }
                // teacher is filled only by the teacher picker or the pre-fill, so typing in the
                // view alone does not pass this check.
                if (TextUtils.isEmpty(teacher)) {
                    showToast("请填写班主任");
                    return;
                }
                orderId = et_order_id.getText().toString().trim();
                payRemarks = et_pay_remarks.getText().toString().trim();

                if (TextUtils.isEmpty(mSettleType)) {
                    showToast("请选择付款方式");
                    return;
                }
                if (TextUtils.isEmpty(mFightType)) {
                    showToast("请选择直航班班类型");
                    return;
                }
                // Optional stay and promotion values are turned into empty strings, so the request
                // map never gets null for them.
                if (TextUtils.isEmpty(mStayType)) {
                    mStayType = "";
                }
                if (TextUtils.isEmpty(mClassType)) {
                    mClassType = "";
                }

                // At least one course must be picked, either through AddCourseActivity or the
                // pre-fill.
                if (dataList.size()==0){
                    showToast("请选择开通课程");
                    return;
                }

                // Course ids are rebuilt from dataList on each tap, so a retry after a failed post
                // sends the current list only once.
                if (courses.size() > 0) {
                    courses.clear();
                }
                for (CourseBean productBean : dataList) {
                    courses.add(productBean.getId());
                }

                //图片使用
                List<String> nPhotos = new ArrayList<>();
                // Entries that start with the attachment URL prefix were already uploaded, so only
                // their id is kept. Every other entry is treated as a local file path and
                // collected in nPhotos for upload.
                if (nImageRecycler.getDataList().size() > 0) {
                    for (int i = 0; i < nImageRecycler.getDataList().size(); i++) {
                        if (nImageRecycler.getDataList().get(i).startsWith("http://exam.example/api/attachments/")) {
                            String s1 = cutString(nImageRecycler.getDataList().get(i), "http://exam.example/api/attachments/", "/image");
                            if (nImageIds != null) {
                                nImageIds.add(s1);
                            }
                        } else {
                            nPhotos.add(nImageRecycler.getDataList().get(i));
                        }
                    }
                    // With local files present, submission continues in the upload callback once
                    // the new ids are added; otherwise the request is posted at once with the ids
                    // taken from the URLs.
                    if (nPhotos.size() > 0) {
                        upLoadFile(nPhotos);
                    } else {
                        httpOpenCourseApply(name, phone, mSettleType, moneyWay, money,
                                mFightType, teacher, mClassType, mStayType, courses,
                                orderId, "", payRemarks, mProductType);
                    }

                } else {
                    showLoadingDialog();
                    httpOpenCourseApply(name, phone, mSettleType, moneyWay, money,
                            mFightType, teacher, mClassType, mStayType, courses,
                            orderId, "", payRemarks, mProductType);
                }
                break;
        }
    }

    /**
     * 初始化付款方式选择器
     * 确定按钮和取消按钮的点击事件监听回调
     */
    private void initPayMentPicker() {
        // The payment picker writes the label into tv_settleType and the code into mSettleType,
        // then toggles the remarks field.
        payMentPicker = new OptionsPickerBuilder(ClassOpenActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String pickerViewText = payItem.get(options1).getPickerViewText();
                tv_settleType.setText(pickerViewText);
                mSettleType = payItem.get(options1).getId();
                // Full payment ("1") hides the pay-remarks field; any other code shows it.
                if (mSettleType.equals("1")) {
                    et_pay_remarks.setVisibility(View.GONE);
                } else {
                    et_pay_remarks.setVisibility(View.VISIBLE);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvAdd = v.findViewById(R.id.tv_add);
                final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData sends the current wheel position to onOptionsSelect, so
                        // finishing applies the choice before the dialog closes.
                        payMentPicker.returnData();
                        payMentPicker.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses, so the field and its stored code keep their
                        // previous values.
                        payMentPicker.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();

        // The picker lists payItem in its order, so options1 in the callback indexes straight into
        // payItem.
        payMentPicker.setPicker(payItem);//添加数据
    }


    /**
     * The class-type picker works like the payment picker: the label goes to tv_fight_type and the
     * code goes to mFightType.
     */
    private void initFightPicker() {
        fightPicker = new OptionsPickerBuilder(ClassOpenActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String pickerViewText = mFightCardBeans.get(options1).getPickerViewText();
                tv_fight_type.setText(pickerViewText);
                // The stored code, such as "accounting", is what the request sends as clazzType.
                mFightType = mFightCardBeans.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvAdd = v.findViewById(R.id.tv_add);
                final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fightPicker.returnData();
                        fightPicker.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fightPicker.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();

        fightPicker.setPicker(mFightCardBeans);//添加数据
    }

    /**
     * The product picker stores the code "1" to "12" in mProductType; no submit check requires it.
     */
    private void initProductPicker() {
        productPicker = new OptionsPickerBuilder(ClassOpenActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String pickerViewText = mProductClass.get(options1).getPickerViewText();
                tv_product_class.setText(pickerViewText);
                mProductType = mProductClass.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvAdd = v.findViewById(R.id.tv_add);
                final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productPicker.returnData();
                        productPicker.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productPicker.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();

        productPicker.setPicker(mProductClass);//添加数据
    }

    /**
     * The promotion picker stores "1" or "2" in mClassType; submit turns an empty value into an
     * empty string.
     */
    private void initClassPicker() {
        classPicker = new OptionsPickerBuilder(ClassOpenActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String pickerViewText = classItem.get(options1).getPickerViewText();
                tv_class_type.setText(pickerViewText);
                mClassType = classItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvAdd = v.findViewById(R.id.tv_add);
                final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        classPicker.returnData();
                        classPicker.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        classPicker.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();

        classPicker.setPicker(classItem);//添加数据
    }

    /**
     * The stay picker stores "1" or "0" in mStayType, which is optional on submit.
     */
    private void initStayPicker() {
        stayPicker = new OptionsPickerBuilder(ClassOpenActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String pickerViewText = stayItem.get(options1).getPickerViewText();
                tv_stay.setText(pickerViewText);
                mStayType = stayItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvAdd = v.findViewById(R.id.tv_add);
                final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stayPicker.returnData();
                        stayPicker.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stayPicker.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();

        stayPicker.setPicker(stayItem);//添加数据
    }


    ///////////////////////////////////////////////////////////////////

    //图片来源选项
    private String[] photoSources = {"从相册中选择", "拍照"};

    //dialog
    private void showPhotoSourceDialog(final int type) {
        // The sheet cannot be dismissed with back, but a touch outside it closes it; one item is
        // added for each entry in photoSources.
        ActionSheetDialog dialog = new ActionSheetDialog(mContext)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        for (int i = 0; i < photoSources.length; i++) {
            dialog.addSheetItem(photoSources[i], ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Only type 1 is handled. A which value of 1 opens the gallery, and
                            // any other value opens the camera, each with its own request code.
                            if (type == 1) {
                                if (which == 1) {
                                    selectPhoto(REQUEST_GALLERY);
                                } else {
                                    takePicture(REQUEST_CAMERA);
                                }
                            }
                        }
                    });
        }
        dialog.show();
    }

    private void selectPhoto(int mode) {
        // The gallery allows from one to six images in five columns, without compression; the
        // result returns under the given mode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .isCamera(true)
                .imageSpanCount(5)
                .compress(false)
                .maxSelectNum(6)
                .isZoomAnim(true)
                .synOrAsy(true)
                .imageEngine(new GlideEngine())
                .minimumCompressSize(100)
                .forResult(mode);
    }

    private void takePicture(int mode) {
        // Opens the camera with multi-select mode 2 and the same one-to-six limits; the result
        // returns under the given mode.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .minSelectNum(1)
                .compress(false)
                .selectionMode(2)//多选
                .isCamera(false)
                .imageEngine(new GlideEngine())
                .imageSpanCount(5)
                .maxSelectNum(6)
                .isZoomAnim(true)
                .synOrAsy(true)
                .minimumCompressSize(100)
                .forResult(mode);
    }

    /**
     * These codes route results in onActivityResult: camera and gallery results add images, and
     * the course code merges picked courses.
     */
    public final int REQUEST_CAMERA = 1009;
    public final int REQUEST_GALLERY = 1008;//相册
    public final int REQUEST_COURSES = 1005;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each incoming request code is logged under the tag requestCode.
        Logger.t("requestCode").i(requestCode + "");
        List<LocalMedia> localMedia;
        switch (requestCode) {
            case REQUEST_CAMERA:
                //图片选择结果回调
                localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    ArrayList<String> mPhotoList = new ArrayList<>();
                    for (int i = 0; i < localMedia.size(); i++) {
                        mPhotoList.add(localMedia.get(i).getPath());
                    }
                    // The new paths plus every entry already held are counted; for example, four
                    // held and three new make seven, so a toast is shown and none are added.
                    if ((mPhotoList.size() + nImageRecycler.getDataList().size()) > 6) {
                        showToast("图片最多只能上传6张");
                    } else {
                        nImageRecycler.addDataList(mPhotoList);
                        nImageRecycler.setDelete(true);
                        nImageRecycler.notifyDataSetChanged();
                    }
                }
                break;
            case REQUEST_GALLERY:
                // Gallery results go through the same six-image check as camera results.
                localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    ArrayList<String> mPhotoList = new ArrayList<>();
                    for (int i = 0; i < localMedia.size(); i++) {
                        mPhotoList.add(localMedia.get(i).getPath());
                    }
                    if (mPhotoList.size() + nImageRecycler.getDataList().size() > 6) {
                        showToast("图片最多只能上传6张");
                    } else {
                        nImageRecycler.addDataList(mPhotoList);
                        nImageRecycler.setDelete(true);
                    }
                }
                break;
            case REQUEST_COURSES:
                // Picked courses are read only when AddCourseActivity returns result code 3; any
                // other code leaves the list as it is.
                if (resultCode == 3) {
                    List<CourseBean> pickedCourses = (List<CourseBean>) data.getSerializableExtra("infoList");
                    Logger.t("onActivityReenter").i("mSpansCommit = " + pickedCourses.size());
                    dataList.addAll(pickedCourses);
                    // Picked courses are appended, passed through HankkinUtils.removeSame and
                    // assigned back to dataList before the adapter is refreshed.
                    dataList = HankkinUtils.removeSame(dataList);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    // 提交开课申请
    private void httpOpenCourseApply(String name,
                                     String phone,
                                     String settleType,
                                     String outMoneyWay,
                                     String outMoney,
                                     String clazzType,
                                     String clazzUserId,
                                     String coursePromotion,
                                     String stayCondition,
                                     List<String> productIds,
                                     String orderNo,
                                     String receiptAttachmentId,
                                     String remark,
                                     String productClass
    ) {
        // Ids are joined with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c"; with
        // no ids the value stays empty.
        String contractAttachmentIds = "";
        if (nImageIds != null && nImageIds.size() > 0) {
            for (int j = 0; j < nImageIds.size(); j++) {
                if (TextUtils.isEmpty(contractAttachmentIds)) {
                    contractAttachmentIds = nImageIds.get(j);
                } else {
                    contractAttachmentIds = contractAttachmentIds + "," + nImageIds.get(j);
                }
            }
        }

        // Keys here are the request field names; productIds is sent as the list itself, while
        // contractAttachmentId is the joined string built above.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("settleType", settleType);
        map.put("outMoneyWay", outMoneyWay);
        map.put("outMoney", outMoney);
        map.put("clazzType", clazzType);
        map.put("clazzUserId", clazzUserId);
        map.put("coursePromotion", coursePromotion);
        map.put("stayCondition", stayCondition);
        map.put("productIds", productIds);
        map.put("orderNo", orderNo);
        map.put("contractAttachmentId", contractAttachmentIds);
        map.put("receiptAttachmentId", receiptAttachmentId);
        map.put("remark", remark);
        map.put("productClass", productClass);

        // Posts the form; the callback below hides the loading dialog on every path.
        XutilsHttp.getInstance().post("http://teacher.example/api/app/approve/openCourseApply", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A result of "200" or an empty result counts as success; any other text is shown
                // to the user as the failure reason.
                if (result.equals("200") || result.equals("")) {
                    // A successful request posts an AnyEventType on the default EventBus before
                    // this screen finishes.
                    EventBus.getDefault().post(new AnyEventType());
                    dimissDialog();
                    showToast("申请成功, 等待审核");
                    finish();
                } else {
                    dimissDialog();
                    // Ids gathered for this try are dropped, so the next submit rebuilds them from
                    // the grid and a fresh upload.
                    nImageIds.clear();
                    showToast("申请失败:" + result);
                }
            }

            @Override
            public void onFail(String result) {
                dimissDialog();
                nImageIds.clear();
                showToast(result);
            }
        });

    }

    private void upLoadFile(List<String> mPhotoList) {
        // The loading dialog shown here stays up through the later form post and is hidden by
        // whichever callback ends the flow.
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        // Files get the keys file0, file1 and so on, in the same order as the local paths passed
        // in.
        for (int i = 0; i < mPhotoList.size(); i++) {
            File file = new File(mPhotoList.get(i));
            files.put("file" + i, file);
        }
        XutilsHttp.getInstance().upLoadFile("http://exam.example/api/uploadFileBatch", map, files , new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // The response is parsed as a JSON list of id strings and appended after any ids
                // already taken from uploaded URLs.
                List<String> mList = new Gson().fromJson(result, new TypeToken<List<String>>() {
                }.getType());
                nImageIds.addAll(mList);
                // The form is posted using the values captured when submit was tapped, not re-read
                // from the views.
                httpOpenCourseApply(name, phone, mSettleType, moneyWay, money,
                        mFightType, teacher, mClassType, mStayType, courses,
                        orderId, "", payRemarks, mProductType);
            }

            @Override
            public void onFail(String result) {
                // A failed upload clears the ids, so the next submit collects them again and
                // uploads every local file once more.
                dimissDialog();
                nImageIds.clear();
                showToast("上传失败:" + result + "请重新上传");
            }
        });
    }

    /**
     * 上传文件
     */
    private void upLoadFile(String filePath, final int i) {
        // Uploads one file under the key file; the toast shows the given index together with the
        // server's reply.
        HashMap<String, String> map = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        File file = new File(filePath);
        files.put("file", file);

        XutilsHttp.getInstance().upLoadFile("http://exam.example/api/uploadFile", map, files, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                showToast("图片" + i + ":" + result);
            }

            @Override
            public void onFail(String result) {
                showToast("上传失败:" + result);
            }
        });
    }

    // 查询班主任列表
    private void listTeacher(){
        // Loads teachers for the teacher picker, showing the loading dialog until either callback
        // runs.
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        XutilsHttp.getInstance().get("http://teacher.example/api/app/zhClazz/v3/listTeacher", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A "200" or empty reply adds no teachers; any other reply is parsed as a JSON
                // list of TeacherBean.
                if (result.equals("200") || result.equals("")) {
                } else {
                    List<TeacherBean> list = new Gson().fromJson(result, new TypeToken<List<TeacherBean>>() {}.getType());
                    // Teachers are appended to the same list object handed to teacherPicker in
                    // initTeacherPicker.
                    mTeacherBeans.addAll(list);
                }
                dimissDialog();
            }

            @Override
            public void onFail(String result) {
                dimissDialog();
                showToast(result);
            }
        });
    }

    /**
     * The teacher picker writes the shown name into et_teacher and the user id into teacher, which
     * submit checks.
     */
    private void initTeacherPicker() {
        teacherPicker = new OptionsPickerBuilder(ClassOpenActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An index outside mTeacherBeans, such as any index while the list is still empty,
                // is ignored, leaving the field unchanged.
                if (options1 < 0 || options1 >= mTeacherBeans.size()) {
                    return;
                }
                String pickerViewText = mTeacherBeans.get(options1).getPickerViewText();
                et_teacher.setText(pickerViewText);
                teacher = mTeacherBeans.get(options1).getUserId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvAdd = v.findViewById(R.id.tv_add);
                final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        teacherPicker.returnData();
                        teacherPicker.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        teacherPicker.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();

        teacherPicker.setPicker(mTeacherBeans);//添加数据
    }

    /**
     * 截取字符串
     * @param str   用于查找的原字符串
     * @param start  开始截取字符串
     * @param end   结束截取字符串
     * @return       截取后的字符串
     */
    public static String cutString(String str,String start,String end) {
        // start and end are used as regex text, not escaped, so characters like "." match any
        // character; the greedy group takes everything between the first start and the last end.
        Pattern p = Pattern.compile(start+"(.*)"+end);
        Matcher m = p.matcher(str);
        // Each match replaces str with its group, so the last match wins. For example,
        // "pre42/image" with start "pre" and end "/image" returns "42", and a string with no match
        // comes back unchanged.
        while(m.find()){
            str = m.group(1);
        }
        return str;
    }

}
