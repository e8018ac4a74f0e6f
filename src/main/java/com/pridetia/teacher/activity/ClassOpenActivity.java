/*
 * Collects a course-opening application in a form and posts it to the approval service. initView
 * builds six bottom pickers, a three-column attachment grid and a course list, and starts loading
 * the head-teacher list. initData then fills the static option lists and, when an ApprovalBean
 * arrives in the intent, prefills every field from its apply record. Picker callbacks and activity
 * results write into shared fields such as mSettleType, teacher, dataList and the grid's list. On
 * submit, onViewClicked validates those fields and either submits at once or first uploads any
 * local images, with the upload callback doing the submit.
 */
package com.pridetia.teacher.activity;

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
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.adapter.CourseAdapter;
import com.pridetia.teacher.adapter.ImageRecyclerViewAdapter;
import com.pridetia.teacher.model.AnyEventType;
import com.pridetia.teacher.model.ApprovalBean;
import com.pridetia.teacher.model.CardBean;
import com.pridetia.teacher.model.CourseBean;
import com.pridetia.teacher.model.FightCardBean;
import com.pridetia.teacher.model.TeacherBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;
import com.pridetia.teacher.widget.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClassOpenActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    @BindView(R.id.tv_add_course)
    TextView tv_add_course;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_money_way)
    EditText et_money_way;
    /**
     * Shows only the head teacher's display name; the id that is actually submitted is kept in the
     * teacher field.
     */
    @BindView(R.id.et_teacher)
    TextView et_teacher;
    @BindView(R.id.et_order_id)
    EditText et_order_id;
    @BindView(R.id.et_pay_remarks)
    EditText et_pay_remarks;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.recycler_class)
    RecyclerView recycler_class;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Created in initView over dataList, so later changes to dataList only need
     * notifyDataSetChanged rather than a new list.
     */
    CourseAdapter mAdapter;

    /**
     * Courses chosen for the application; replaced wholesale by the course-picking screen's result
     * or prefilled from an approval, and submit refuses to proceed while it is empty.
     */
    List<CourseBean> dataList = new ArrayList<>();

    //支付方式
    private OptionsPickerView payMentPicker;
    //直航班类型
    private OptionsPickerView fightPicker;
    //产品类型
    private OptionsPickerView productPicker;
    //赠送项目
    private OptionsPickerView classPicker;
    //学生住宿
    private OptionsPickerView stayPicker;
    //班主任
    private OptionsPickerView teacherPicker;

    /**
     * Grid adapter whose entries are local file paths for newly picked images or http URLs for
     * attachments that already exist; submit tells the two apart by the "http" prefix.
     */
    ImageRecyclerViewAdapter nImageRecycler;

    /**
     * Settlement options; the id of the picked entry becomes mSettleType and is sent as
     * settleType.
     */
    private List<CardBean> payItem = new ArrayList<>();

    /**
     * Class-type options; each id is the exact string sent as clazzType and matched when
     * prefilling from an approval.
     */
    private List<FightCardBean> mFightCardBeans = new ArrayList<>();

    /**
     * Filled asynchronously by the teacher-list request; the teacher picker indexes into this same
     * list when an option is chosen.
     */
    private List<TeacherBean> mTeacherBeans = new ArrayList<>();

    //产品类型
    private List<CardBean> mProductClass = new ArrayList<>();

    /**
     * Promotion options with ids "1" and "2"; the picked id is sent as coursePromotion.
     */
    private List<CardBean> classItem = new ArrayList<>();
    /**
     * Lodging options with ids "1" (yes) and "0" (no); the picked id is sent as stayCondition.
     */
    private List<CardBean> stayItem = new ArrayList<>();
    /**
     * Course ids sent as productIds; rebuilt from dataList on each submit tap.
     */
    private List list = new ArrayList();

    /**
     * Form values copied out of the inputs on submit; the upload callback reads these fields
     * later, so they must be assigned before upLoadFile is called.
     */
    private String name;
    private String phone;
    /**
     * Holds the option id, not the label shown on screen, for the payment choice; the other m*Type
     * fields below follow the same rule.
     */
    private String mSettleType;
    private String mFightType;
    private String mStayType;
    private String mClassType;
    private String money;
    private String moneyWay;
    private String orderId;
    private String payRemarks;
    private String mProductType;
    /**
     * User id of the head teacher, set either by the teacher picker or from the loaded approval.
     */
    private String teacher;

    /**
     * Labels for the image-source action sheet; popEditAvatar adds one sheet item per entry, in
     * this order.
     */
    private String[] data = new String[]{"从相册中选择", "拍照"};

    /**
     * Request codes that onActivityResult switches on; the three values must stay distinct so each
     * result reaches its own branch.
     */
    public final int Camea_OK = 1009;
    public final int Pic_OK = 1008;
    public final int C_BACK = 1005;

    /**
     * Comma-separated attachment ids taken from a loaded approval; null when none was loaded, and
     * sent as is when no new image is uploaded.
     */
    String contractAttachmentId = null;
    /**
     * Sent as receiptAttachmentId on every submit and not changed anywhere in this class.
     */
    String receiptAttachmentId = "";

    /**
     * Local image paths to upload, rebuilt on each submit from the grid's list.
     */
    List<String> imageUrls = new ArrayList<>();


    /**
     * Supplies the layout the bound view fields come from.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_class_open;
    }

    /**
     * Reads mAdapter and nImageRecycler, which initView creates, so on the approval path it needs
     * initView to have run first.
     */
    @Override
    protected void initData() {
        payItem.add(new CardBean("1", "全款"));
        payItem.add(new CardBean("2", "分期付款"));

        // Any getCardNo value longer than 6 characters is cut to its first 6 plus "...", so a
        // 9-character value ends up as 6 characters followed by "...".
        for (int i = 0; i < payItem.size(); i++) {
            if (payItem.get(i).getCardNo().length() > 6) {
                String ID = payItem.get(i).getCardNo().substring(0, 6) + "...";
                payItem.get(i).setCardNo(ID);
            }
        }

        // Entries are listed in the order the fight picker shows them; the callback's options1
        // index selects from this list.
        mFightCardBeans.add(new FightCardBean("accounting", "会计专硕"));
        mFightCardBeans.add(new FightCardBean("zhClazzIncludeMath", "直航班(含数学)"));
        mFightCardBeans.add(new FightCardBean("zhClazzExcludeMath", "直航班(不含数学)"));
        mFightCardBeans.add(new FightCardBean("economicsExam", "396经济联考"));


        //产品类型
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


        // Same shortening as above but with a 10-character limit: a 14-character value becomes its
        // first 10 characters plus "...".
        for (int i = 0; i < mFightCardBeans.size(); i++) {
            if (mFightCardBeans.get(i).getCardNo().length() > 10) {
                String ID = mFightCardBeans.get(i).getCardNo().substring(0, 10) + "...";
                mFightCardBeans.get(i).setCardNo(ID);
            }
        }

        classItem.add(new CardBean("1", "赠送课程"));
        classItem.add(new CardBean("2", "无赠送项目"));
        for (int i = 0; i < classItem.size(); i++) {
            if (classItem.get(i).getCardNo().length() > 6) {
                String ID = classItem.get(i).getCardNo().substring(0, 6) + "...";
                classItem.get(i).setCardNo(ID);
            }
        }

        // Only the ids "1" and "0" are matched when prefilling the lodging label from an approval.
        stayItem.add(new CardBean("1", "是"));
        stayItem.add(new CardBean("0", "否"));
        for (int i = 0; i < payItem.size(); i++) {
            if (stayItem.get(i).getCardNo().length() > 6) {
                String ID = stayItem.get(i).getCardNo().substring(0, 6) + "...";
                stayItem.get(i).setCardNo(ID);
            }
        }

        // With an approval extra the screen opens prefilled for resubmission; without one it
        // starts empty.
        ApprovalBean approval = (ApprovalBean) getIntent().getSerializableExtra("mApproval");
        if (approval != null) {
            et_name.setText(approval.getOpenCourseApply().getName());
            et_phone.setText(approval.getOpenCourseApply().getPhone());
            et_money.setText(approval.getOpenCourseApply().getOutMoney());
            et_money_way.setText(approval.getOpenCourseApply().getOutMoneyWay());
            et_pay_remarks.setText(approval.getOpenCourseApply().getRemark());
            // Code "1" shows the full-payment label, "2" the installment label, and any other code
            // the unpaid label. equals is called on the value, so the record must carry a settle
            // type.
            if (approval.getOpenCourseApply().getSettleType().equals("1")) {
                tv_settleType.setText("全款");
            } else if (approval.getOpenCourseApply().getSettleType().equals("2")) {
                tv_settleType.setText("分期付款");
            } else {
                tv_settleType.setText("未付款");
            }
            // Keeps the raw code even when it shows the unpaid label, so the payment check on
            // submit passes whenever the code is non-empty.
            mSettleType = approval.getOpenCourseApply().getSettleType();

            // An unknown class-type code leaves the label unchanged, but the code is still stored
            // in mFightType below and submitted.
            if (approval.getOpenCourseApply().getZhClazzType().equals("accounting")) {
                tv_fight_type.setText("会计专硕");
            } else if (approval.getOpenCourseApply().getZhClazzType().equals("zhClazzIncludeMath")) {
                tv_fight_type.setText("直航班(含数学)");
            } else if (approval.getOpenCourseApply().getZhClazzType().equals("zhClazzExcludeMath")) {
                tv_fight_type.setText("直航班(不含数学)");
            } else if (approval.getOpenCourseApply().getZhClazzType().equals("economicsExam")) {
                tv_fight_type.setText("396经济联考");
            }
            mFightType = approval.getOpenCourseApply().getZhClazzType();

            // Codes "1" to "10" mirror the entries of mProductClass, so a prefilled record shows
            // the same text the product picker would.
            if (approval.getOpenCourseApply().getProductClass().equals("1")) {
                tv_product_class.setText("会计专硕直航班");
            } else if (approval.getOpenCourseApply().getProductClass().equals("2")) {
                tv_product_class.setText("无忧直航班");
            } else if (approval.getOpenCourseApply().getProductClass().equals("3")) {
                tv_product_class.setText("全享直航班");
            } else if (approval.getOpenCourseApply().getProductClass().equals("4")) {
                tv_product_class.setText("网络直航班");
            } else if (approval.getOpenCourseApply().getProductClass().equals("5")) {
                tv_product_class.setText("会计专硕网络直航班");
            } else if (approval.getOpenCourseApply().getProductClass().equals("6")) {
                tv_product_class.setText("金融专硕直航班");
            } else if (approval.getOpenCourseApply().getProductClass().equals("7")) {
                tv_product_class.setText("VIP定向直航班");
            } else if (approval.getOpenCourseApply().getProductClass().equals("8")) {
                tv_product_class.setText("单科直航班");
            } else if (approval.getOpenCourseApply().getProductClass().equals("9")) {
                tv_product_class.setText("政英数集训营");
            } else if (approval.getOpenCourseApply().getProductClass().equals("10")) {
                tv_product_class.setText("会计专硕集训营");
            }
            mProductType = approval.getOpenCourseApply().getProductClass();

            et_order_id.setText(approval.getOpenCourseApply().getOrderNo());

            // Displays the teacher's name while storing the user id, matching what the teacher
            // picker does.
            et_teacher.setText(approval.getOpenCourseApply().getClazzUserName());
            teacher = approval.getOpenCourseApply().getClazzUserId();

            // Codes "1" and "2" get fixed labels; any other value is shown as it stands.
            if (approval.getOpenCourseApply().getCoursePromotion().equals("1")) {
                tv_class_type.setText("赠送课程");
            } else if (approval.getOpenCourseApply().getCoursePromotion().equals("2")) {
                tv_class_type.setText("无赠送课程");
            } else {
                tv_class_type.setText(approval.getOpenCourseApply().getCoursePromotion());
            }
            mClassType = approval.getOpenCourseApply().getCoursePromotion();


            // The constant is on the left of equals, so a missing stay condition falls through to
            // the last branch instead of failing here.
            if ("1".equals(approval.getOpenCourseApply().getStayCondition())) {
                tv_stay.setText("是");
            } else if ("0".equals(approval.getOpenCourseApply().getStayCondition())) {
                tv_stay.setText("否");
            } else {
                tv_stay.setText(approval.getOpenCourseApply().getStayCondition());
            }
            mStayType = approval.getOpenCourseApply().getStayCondition();

            // Adds to the list the adapter already holds, so a notify is enough to redraw it.
            dataList.addAll(approval.getOpenCourseApply().getProducts());
            mAdapter.notifyDataSetChanged();

            // Null or empty ids mean no attachments, so the grid keeps only its initial entry.
            if (approval.getOpenCourseApply().getContractAttachmentId() == null || approval.getOpenCourseApply().getContractAttachmentId().length() == 0) {

            } else {
                // 已有附件以图片地址形式显示
                List ids = Arrays.asList(approval.getOpenCourseApply().getContractAttachmentId().split(","));
                // Turns each id into an image URL for the grid; for "5,8" this gives two entries
                // ending in "/5/image" and "/8/image". They start with "http", so submit does not
                // upload them again.
                List arr = new ArrayList();
                for (int i = 0; i < ids.size(); i++) {
                    arr.add("http://files.example/api/attachments/" + ids.get(i) + "/image");
                }

                // Appended after the single entry that initView set on the adapter.
                nImageRecycler.addDataList(arr);
                nImageRecycler.notifyDataSetChanged();
            }
            // Keeps the raw id string, null or empty included; the batch-upload callback appends
            // new ids to a copy of it.
            contractAttachmentId =approval.getOpenCourseApply().getContractAttachmentId();
        }
    }


    /**
     * Builds the pickers before anything can be clicked, since onViewClicked calls show() on them
     * directly.
     */
    @Override
    protected void initView() {
        tv_title.setText("开课申请");

        initPayMentPicker();
        initFightPicker();
        initClassPicker();
        initProductPicker();
        initStayPicker();
        initTeacherPicker();


        // Opens the course-picking screen with request code C_BACK; onActivityResult replaces
        // dataList only when that screen returns result code 3.
        tv_add_course.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivityForResult(AddCourseActivity.class, null, C_BACK);
            }
        });

        // The grid starts with a single empty-string entry, laid out three per row.
        nImageRecycler = new ImageRecyclerViewAdapter(mContext);
        ArrayList<String> urls = new ArrayList<>();
        urls.add("");

        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        nImageRecycler.setDataList(urls);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(nImageRecycler);


        // Every grid cell, whatever its position, opens the same image-source sheet.
        nImageRecycler.setOnItemClickListener(new ImageRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                popEditAvatar(1);
            }
        });

        // Vertical course list using a delete-enabled adapter bound to dataList.
        LinearLayoutManager linearManager = new LinearLayoutManager(mContext);
        recycler_class.setLayoutManager(linearManager);
        mAdapter = new CourseAdapter(mContext);
        mAdapter.setIsDelete(true);
        mAdapter.setDataList(dataList);

        mAdapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });

        recycler_class.setAdapter(mAdapter);

        // Loads the head-teacher list that feeds mTeacherBeans; until it returns, the teacher
        // picker has no options.
        httpOpenCourseApply();
    }

    /**
     * Handles the clicks ButterKnife binds for the ids in the annotation; each picker id only
     * shows its picker, and btn_add runs validation and submit.
     */
    @OnClick({R.id.tv_back, R.id.tv_settleType, R.id.tv_fight_type, R.id.tv_stay, R.id.tv_product_class, R.id.et_teacher, R.id.tv_class_type, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_settleType:
                payMentPicker.show();
                break;
            case R.id.tv_fight_type:
                fightPicker.show();
                break;
            case R.id.tv_class_type:
                classPicker.show();
                break;
            case R.id.tv_stay:
                stayPicker.show();
                break;
            case R.id.tv_product_class:
                productPicker.show();
                break;

            case R.id.et_teacher:
                teacherPicker.show();
                break;
            case R.id.btn_add:
                // Checks run in a fixed order: name, phone present, phone format, amount, teacher,
                // payment type, class type. The first failure shows its toast and returns without
                // sending anything.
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

                // The transfer method is optional and is sent even when empty.
                moneyWay = et_money_way.getText().toString().trim();

                money = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    showToast("请填写转账金额");
                    return;
                }

                if (TextUtils.isEmpty(teacher)) {
                    showToast("请填写班主任");
                    return;
                }

                // Order number and remarks are optional and sent as typed, empty included.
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

                // Lodging and promotion are optional; a null value becomes "" so the request
                // always carries the key.
                if (TextUtils.isEmpty(mStayType)) {
                    mStayType = "";
                }
                if (TextUtils.isEmpty(mClassType)) {
                    mClassType = "";
                }

                // The product type is not checked here, so it may still be null when sent.
                if (dataList.size() == 0) {
                    showToast("请选择开通课程");
                    return;
                }

                // Cleared before refilling so that pressing submit again does not repeat course
                // ids.
                if (list.size() > 0) {
                    list.clear();
                }

                for (CourseBean bean : dataList) {
                    list.add(bean.getId());
                }


                // Gathers only entries without the "http" prefix. For example, a grid holding the
                // URL built from attachment id 7 plus the local path /storage/a.jpg yields just
                // /storage/a.jpg.
                imageUrls.clear();
                // 只上传本地图片, 已上传的附件地址以 http 开头
                for (int i = 0; i < nImageRecycler.getDataList().size(); i++) {
                    if (!nImageRecycler.getDataList().get(i).startsWith("http")) {
                        imageUrls.add(nImageRecycler.getDataList().get(i));
                    }
                }
                // With local images, the request is sent from the upload callback using the fields
                // assigned above, and that callback relies on the loading dialog being shown
                // inside upLoadFile. Without them, the request is sent now with
                // contractAttachmentId unchanged.
                if (imageUrls.size() > 0) {

                    upLoadFile(imageUrls);

                } else {
                    showLoadingDialog();
                    httpOpenCourseApply(name, phone, mSettleType, moneyWay, money, mFightType,
                            teacher, mClassType, mStayType, list, orderId, contractAttachmentId,
                            receiptAttachmentId, payRemarks, mProductType);
                }

                break;
        }
    }

    /**
     * Builds the payment picker on a custom layout: the finish button calls returnData, which
     * passes the current wheel position to the select listener, and then dismisses the picker. The
     * cancel button only dismisses it, and the picker is shown as a dialog that taps outside it do
     * not close.
     */
    private void initPayMentPicker() {

        payMentPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes payItem, the same list given to setPicker, so the label and id
                // always come from one entry.
                String tx = payItem.get(options1).getPickerViewText();
                tv_settleType.setText(tx);
                mSettleType = payItem.get(options1).getId();
                // Full payment (id "1") hides the remarks input; any other choice shows it.
                if (mSettleType.equals("1")) {
                    et_pay_remarks.setVisibility(View.GONE);
                } else {
                    et_pay_remarks.setVisibility(View.VISIBLE);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tab_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                final ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tab_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payMentPicker.returnData();
                        payMentPicker.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payMentPicker.dismiss();
                    }
                });

                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();
        // Links the wheel to payItem; the callback's index refers to this list.
        payMentPicker.setPicker(payItem);//条件选择器
    }

    /**
     * Same finish, cancel and dialog setup as the payment picker; a choice stores the class-type
     * id in mFightType.
     */
    private void initFightPicker() {

        fightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = mFightCardBeans.get(options1).getPickerViewText();
                tv_fight_type.setText(tx);
                mFightType = mFightCardBeans.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tab_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                final ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tab_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fightPicker.returnData();
                        fightPicker.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fightPicker.dismiss();
                    }
                });

                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();
        fightPicker.setPicker(mFightCardBeans);//条件选择器
    }


    /**
     * Same setup; a choice shows the product label and stores its id, "1" to "10", in
     * mProductType.
     */
    private void initProductPicker() {

        productPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = mProductClass.get(options1).getPickerViewText();
                tv_product_class.setText(tx);
                mProductType = mProductClass.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tab_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                final ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tab_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        productPicker.returnData();
                        productPicker.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        productPicker.dismiss();
                    }
                });

                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();
        productPicker.setPicker(mProductClass);//条件选择器
    }


    /**
     * Same setup; a choice stores the promotion id in mClassType.
     */
    private void initClassPicker() {

        classPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = classItem.get(options1).getPickerViewText();
                tv_class_type.setText(tx);
                mClassType = classItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tab_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                final ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tab_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        classPicker.returnData();
                        classPicker.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        classPicker.dismiss();
                    }
                });

                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();
        classPicker.setPicker(classItem);//条件选择器
    }

    /**
     * Same setup; a choice stores the lodging id, "1" or "0", in mStayType.
     */
    private void initStayPicker() {

        stayPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = stayItem.get(options1).getPickerViewText();
                tv_stay.setText(tx);
                mStayType = stayItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tab_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                final ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tab_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        stayPicker.returnData();
                        stayPicker.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        stayPicker.dismiss();
                    }
                });

                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();
        stayPicker.setPicker(stayItem);//条件选择器
    }

    /**
     * Shows an action sheet with one item per entry in data. The sheet reacts only when type is 1:
     * which equal to 1 opens the gallery with Pic_OK, and any other which opens the camera with
     * Camea_OK.
     */
    private void popEditAvatar(final int type) {

        ActionSheetDialog dialog = new ActionSheetDialog(mContext).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);

        for (int index = 0; index < data.length; index++) {
            dialog.addSheetItem(data[index], ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    if (type == 1) {
                        if (which == 1) {
                            selectPhoto(Pic_OK);
                        } else {
                            takePicture(Camea_OK);
                        }
                    }
                }
            });
        }
        // Taps outside the sheet cancel it, but setCancelable(false) still applies to other ways
        // of cancelling.
        dialog.show();
    }

    /**
     * Opens the gallery for one to six images without compression; the picks come back to
     * onActivityResult under the given code.
     */
    private void selectPhoto(int code) {
        PictureSelector.create(ClassOpenActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)//最小选择数量
                .isCamera(true)
                .imageSpanCount(5)// 每行显示个数int
                .compress(false)
                .maxSelectNum(6)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .synOrAsy(true)
                .glideOverride(120, 120)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(code);//结果回调onActivityResult code

    }


    /**
     * Opens the camera with the same limits and no compression; the shot comes back to
     * onActivityResult under the given code.
     */
    private void takePicture(int code) {
        PictureSelector.create(ClassOpenActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .minSelectNum(1)//最小选择数量
                .compress(false)// 是否压缩 true or false
                .selectionMode(2)
                .isCamera(false)
                .glideOverride(120, 120)
                .imageSpanCount(5)// 每行显示个数int
                .maxSelectNum(6)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .synOrAsy(true)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(code);//结果回调onActivityResult code

    }

    /**
     * C_BACK results replace the course list only when the result code is 3. Camera and gallery
     * results are read through PictureSelector and appended to the grid as local paths.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.t("requestCode").i(requestCode + "");
        List<LocalMedia> selectList2;
        switch (requestCode) {
            case C_BACK:
                if (resultCode == 3) {
                    // On result code 3 the returned intent must carry infoList, since its size is
                    // logged before the list is used.
                    ArrayList<CourseBean> infoList = (ArrayList<CourseBean>) data.getSerializableExtra("infoList");
                    Logger.t("onActivityReenter").i("mSpansCommit = " + infoList.size());

                    // Clears before adding, so the returned list fully replaces the current
                    // courses instead of merging with them.
                    dataList.clear();
                    dataList.addAll(infoList);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case Camea_OK:
                selectList2 = PictureSelector.obtainMultipleResult(data);
                if (selectList2 != null && selectList2.size() > 0) {
                    ArrayList<String> ib = new ArrayList<String>();
                    for (int i = 0; i < selectList2.size(); i++) {
                        ib.add(selectList2.get(i).getPath());
                    }


                    // The limit counts every entry already in the grid's list. With 4 entries and
                    // 3 new shots, 7 is over 6, so a toast is shown and nothing is added.
                    if (ib.size() + nImageRecycler.getDataList().size() >6){
                        showToast("图片最多只能上传6张");
                    }else {
                        nImageRecycler.addDataList(ib);
                        nImageRecycler.setDelete(true);
                        nImageRecycler.notifyDataSetChanged();
                    }

                }
                break;
            // Gallery picks use the same six-entry limit as camera shots.
            case Pic_OK:
                selectList2 = PictureSelector.obtainMultipleResult(data);
                if (selectList2 != null && selectList2.size() > 0) {
                    ArrayList<String> ib = new ArrayList<String>();
                    for (int i = 0; i < selectList2.size(); i++) {
                        ib.add(selectList2.get(i).getPath());
                    }

                    if (ib.size() + nImageRecycler.getDataList().size() >6){
                        showToast("图片最多只能上传6张");
                    }else {
                        nImageRecycler.addDataList(ib);
                        nImageRecycler.setDelete(true);
                    }

                }
                break;
        }
    }

    /**
     * Builds a form map keyed by the server's field names, with productIds as a list value, and
     * posts it. Only a response body equal to "200" counts as success; success posts an event,
     * shows a toast and closes the screen. Any other body just dismisses the dialog and leaves the
     * form open for another try.
     */
    private void httpOpenCourseApply(String name, String phone, String settleType, String outMoneyWay, String outMoney, String clazzType,
                                     String clazzUserId, String coursePromotion, String stayCondition, List<String> productIds,
                                     String orderNo, String contractAttachmentId, String receiptAttachmentId, String remark,
                                     String productClass) {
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
        map.put("contractAttachmentId", contractAttachmentId);
        map.put("receiptAttachmentId", receiptAttachmentId);
        map.put("remark", remark);
        map.put("productClass", productClass);

        XutilsHttp.getInstance().post("http://portal.example/api/app/approve/openCourseApply", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200")) {
                    // Posts an AnyEventType on the default EventBus so any registered subscriber
                    // can react to the new application before this screen finishes.
                    EventBus.getDefault().post(new AnyEventType());
                    dimissDialog();
                    showToast("申请成功, 等待审核");
                    finish();
                } else {
                    dimissDialog();
                }
            }

            @Override
            public void onFail(String errMsg) {
                // A failed request keeps the form open and shows the error text as the toast.
                dimissDialog();
                showToast(errMsg);
            }
        });
    }

    /**
     * Uploads every local path in one batch request, then submits from the callback. The loading
     * dialog shown here stays up until the submit callback or the upload failure dismisses it.
     */
    private void upLoadFile(List<String> urls) {
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        // Each file gets a key by position, so two paths are sent as file0 and file1.
        for (int i = 0; i < urls.size(); i++) {
            File file = new File(urls.get(i));
            files.put("file" + i, file);
        }

        XutilsHttp.getInstance().upLoadFile("http://files.example/api/uploadFileBatch", params, files, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {

                // The body is parsed as a JSON array of attachment ids, one per uploaded file.
                List<String> data = new Gson().fromJson(result,
                        new TypeToken<List<String>>() {
                        }.getType());

                if (data.size() >0){
                    // 追加新上传的附件 id, 以逗号分隔
                    String ids = contractAttachmentId;
                    for (int i = 0; i < data.size(); i++){
                        if (TextUtils.isEmpty(ids)){
                            ids = data.get(i);
                        }else {
                            ids = ids + "," + data.get(i);
                        }
                    }
                    httpOpenCourseApply(name, phone, mSettleType, moneyWay, money, mFightType,
                            teacher, mClassType, mStayType, list, orderId, ids,
                            receiptAttachmentId, payRemarks, mProductType);
                }else {
                    // An empty result list submits the ids kept from the loaded approval.
                    httpOpenCourseApply(name, phone, mSettleType, moneyWay, money, mFightType,
                            teacher, mClassType, mStayType, list, orderId, contractAttachmentId,
                            receiptAttachmentId, payRemarks, mProductType);
                }
            }

            // On failure no application is sent; the dialog closes and the toast asks for another
            // upload.
            @Override
            public void onFail(String errMsg) {
                dimissDialog();
                showToast("上传失败:" + errMsg + "请重新上传");
            }
        });

    }

    /**
     * Uploads one file and appends the returned body to contractAttachmentId, showing the point
     * index and result in a toast.
     */
    private void upLoadFile(String url, final int point) {

        HashMap<String, String> params = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        File file = new File(url);
        files.put("file", file);
        XutilsHttp.getInstance().upLoadFile("http://files.example/api/uploadFile", params, files, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                showToast("图片" + point + ":" + result);
                // A null field starts the list with this id; otherwise the id is added after a
                // comma.
                if (contractAttachmentId == null) {
                    contractAttachmentId = result;
                } else {
                    contractAttachmentId = contractAttachmentId + "," + result;
                }
            }

            @Override
            public void onFail(String errMsg) {
                showToast("上传失败:" + errMsg);
            }
        });
    }

    /**
     * Despite sharing a name with the submit method, this overload takes no arguments and fetches
     * the head-teacher list with a GET. Any body other than "200" is parsed as a JSON array of
     * TeacherBean.
     */
    private void httpOpenCourseApply() {
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        XutilsHttp.getInstance().get("http://portal.example/api/app/zhClazz/listTeacher", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (!result.equals("200")) {
                    List<TeacherBean> data = new Gson().fromJson(result,
                            new TypeToken<List<TeacherBean>>() {
                            }.getType());
                    // Adds to the same list object the teacher picker was given in
                    // initTeacherPicker, so a later selection indexes into the loaded teachers.
                    mTeacherBeans.addAll(data);

                }
                dimissDialog();
            }

            @Override
            public void onFail(String errMsg) {
                dimissDialog();
                showToast(errMsg);
            }
        });
    }

    /**
     * Same finish, cancel and dialog setup as the other pickers; a choice shows the teacher's
     * picker text in et_teacher and keeps the user id in teacher for submit.
     */
    private void initTeacherPicker() {

        teacherPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = mTeacherBeans.get(options1).getPickerViewText();
                et_teacher.setText(tx);
                teacher = mTeacherBeans.get(options1).getUserId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tab_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                final ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tab_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        teacherPicker.returnData();
                        teacherPicker.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        teacherPicker.dismiss();
                    }
                });

                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();
        teacherPicker.setPicker(mTeacherBeans);//条件选择器
    }
}
