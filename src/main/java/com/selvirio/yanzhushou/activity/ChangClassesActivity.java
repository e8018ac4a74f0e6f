/*
 * Lets a teacher file a course-change request for the student passed in the launching Intent.
 * initView sets up the course list adapter and builds the two option pickers. initData fills the
 * header, builds the fixed class-type and product options, and starts two GET requests: one
 * appends the student's existing products to the course list, the other prefills the form from a
 * saved request. Picker choices or the prefill set mFightType and mProductType, and courses
 * returned from AddCourseActivity are added to courseBeans. The submit button sends all of this as
 * one POST.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.CourseAdapter;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.CardBean;
import com.selvirio.yanzhushou.model.ChangeCourseApply;
import com.selvirio.yanzhushou.model.CourseBean;
import com.selvirio.yanzhushou.model.FightCardBean;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangClassesActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_fight_type)
    TextView tv_fight_type;
    @BindView(R.id.tv_product_class)
    TextView tv_product_class;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_orderId)
    EditText et_orderId;
    @BindView(R.id.recycler_class)
    RecyclerView mRecyclerView;


    CourseAdapter mAdapter;
    /**
     * Handed to the adapter as its data. The existing-products response and AddCourseActivity
     * results add to it. At submit, each entry's id becomes one element of productIds.
     */
    List<CourseBean> courseBeans = new ArrayList<>();
    /**
     * Request code for AddCourseActivity. onActivityResult only handles results that carry this
     * code together with result code 3.
     */
    public final int REQUEST_COURSES = 1005;
    /**
     * Holds the course ids for submit. It is emptied and rebuilt from courseBeans on each submit,
     * so repeated taps never stack ids from earlier taps.
     */
    private List courses = new ArrayList<>();
    /**
     * Read from the "student" extra in initData. Its userId keys every request, and it is passed
     * on to ChangeListActivity.
     */
    StudentInfoBean mStudent;
    /**
     * Class-type options. Each id is the code sent as zhClazzType, and each label is what the
     * picker and tv_fight_type show.
     */
    private List<FightCardBean> mFightCardBeans = new ArrayList<>();
    /**
     * Product options with string ids "1" to "12". The id is sent as productClass and is also
     * matched against a saved request's productClass during prefill.
     */
    private List<CardBean> mProductClass =new ArrayList<>();
    /**
     * Empty until a picker choice or the prefill sets it. Submit stops with a toast while it is
     * empty.
     */
    private String mFightType;
    /**
     * Holds the chosen product id, for example "3" after picking the third option. Like
     * mFightType, submit requires it.
     */
    private String mProductType;

    @Override
    protected int initLayout() {
        return R.layout.activity_chang_classes;
    }

    @Override
    protected void initView() {
        // Callbacks add to courseBeans and then call notifyDataSetChanged on this adapter to
        // refresh the list.
        mAdapter = new CourseAdapter(mContext);
        mAdapter.setDataList(courseBeans);
        mAdapter.setIsDelete(true);
        mAdapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        // Each picker is built once here. Clicking its text view only shows the existing instance.
        initFightPicker();
        initProductPicker();

    }


    @Override
    protected void initData() {
        // The launching screen must supply the student under "student"; the fields filled below
        // and both requests depend on it.
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        tv_title.setText("换课申请");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("换课记录");
        tv_name.setText(mStudent.getName());
        tv_phone.setText(mStudent.getPhone());
        // The teacher line shows mUser's name, not any field of the student.
        tv_teacher.setText(mUser.getName());

        // Each code here is also matched literally in findChangeCourseApply's prefill branches, so
        // adding a type means adding a branch there as well.
        mFightCardBeans.add(new FightCardBean("accounting","会计专硕"));
        mFightCardBeans.add(new FightCardBean("zhClazzIncludeMath","直航班(含数学)"));
        mFightCardBeans.add(new FightCardBean("zhClazzExcludeMath","直航班(不含数学)"));
        mFightCardBeans.add(new FightCardBean("economicsExam","396经济联考"));

        // Ids are numeric strings. The prefill compares the saved productClass to them with
        // equals, so a saved "3" selects 全享直航班.
        mProductClass.add(new CardBean("1","会计专硕直航班"));
        mProductClass.add(new CardBean("2","无忧直航班"));
        mProductClass.add(new CardBean("3","全享直航班"));
        mProductClass.add(new CardBean("4","网络直航班"));
        mProductClass.add(new CardBean("5","会计专硕网络直航班"));
        mProductClass.add(new CardBean("6","金融专硕直航班"));
        mProductClass.add(new CardBean("7","VIP定向直航班"));
        mProductClass.add(new CardBean("8","单科直航班"));
        mProductClass.add(new CardBean("9","政英数集训营"));
        mProductClass.add(new CardBean("10","会计专硕集训营"));
        mProductClass.add(new CardBean("11","复试精品班"));
        mProductClass.add(new CardBean("12","复试协议班"));

        // Both requests start here and finish independently. One appends to the course list; the
        // other fills the picker labels and the two text fields.
        listHasProductByUserId(mStudent.getUserId());
        findChangeCourseApply(mStudent.getUserId());
    }

    /**
     * One handler for all six bound clickable views, dispatching on the view id.
     */
    @OnClick({R.id.tv_back, R.id.tv_fight_type, R.id.tv_product_class, R.id.tv_add_course, R.id.btn_add, R.id.tv_right})
    public void tvBack(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                Bundle bundle = new Bundle();
                bundle.putSerializable("student",mStudent);
                // Passes the same student on, so the record screen can look up that student's
                // requests.
                startActivity(ChangeListActivity.class,bundle);
                break;
            case R.id.tv_fight_type:
                fightPicker.show();
                break;
            case R.id.tv_product_class:
                productPicker.show();
                break;
            case R.id.tv_add_course:
                // The chosen courses come back through onActivityResult under REQUEST_COURSES.
                startActivityForResult(AddCourseActivity.class, null, REQUEST_COURSES);
                break;
            case R.id.btn_add:
                // Price and order number are trimmed but not required; empty strings are sent as
                // they are.
                String price = et_price.getText().toString().trim();
                String orderId = et_orderId.getText().toString().trim();

                // Only the two picker values are mandatory. The checks stop at the first missing
                // one and show a toast.
                if (TextUtils.isEmpty(mFightType)) {
                    showToast("请选择直航班班类型");
                    return;
                }
                if (TextUtils.isEmpty(mProductType)) {
                    showToast("请选择产品类型");
                    return;
                }

                // Rebuilt on every submit. With two courses listed, a second tap still sends
                // exactly those two ids, not four.
                if (courses.size()>0){
                    courses.clear();
                }
                for (CourseBean bean:courseBeans){
                    courses.add(bean.getId());
                }
                // An empty course list passes the checks and is sent as an empty productIds list.
                changeCourseApply(mFightType,mProductType,price,orderId,mStudent.getUserId(),courses);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 is handled. Any other code, including a cancel, leaves the list
        // unchanged.
        if (requestCode == REQUEST_COURSES) {
            if (resultCode == 3) {
                // Expects an ArrayList of CourseBean under "infoList".
                ArrayList<CourseBean> list = (ArrayList<CourseBean>) data.getSerializableExtra("infoList");
                courseBeans.addAll(list);
                // The new courses are appended first, then the combined list goes through
                // HankkinUtils.removeSame before the refresh.
                courseBeans = HankkinUtils.removeSame(courseBeans);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 换课申请
     */
    private void changeCourseApply(String fightType, String productType, String diffMoney,
                                   String diffOrderNo, String userId, List list) {
        // Keys are the request field names. productIds carries the raw id list; the other values
        // are strings, so an empty price or order number is sent as an empty string.
        Map<String, Object> map = new HashMap<>();
        map.put("zhClazzType", fightType);
        map.put("productClass", productType);
        map.put("diffMoney", diffMoney);
        map.put("diffOrderNo", diffOrderNo);
        map.put("userId", userId);
        map.put("productIds", list);
        XutilsHttp.getInstance().post("http://api.example/api/app/apply/changeCourseApply", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Only a result string of exactly "200" counts as success, which closes the
                // screen. Any other string is shown to the user as the message.
                if (result.equals("200")){
                    HankkinUtils.showLToast(mContext,"申请成功");
                    finish();
                }else {
                    HankkinUtils.showLToast(mContext,result);
                }
            }

            @Override
            public void onFail(String message) {
                // A failure only shows the message. The form stays open with its values, so the
                // user can submit again.
                HankkinUtils.showLToast(mContext, message);
            }
        });
    }

    private void listHasProductByUserId(String userId){
        Map<String,String> map =new HashMap<>();
        map.put("userId",userId);

        XutilsHttp.getInstance().get("http://api.example/api/app/approve/listHasProductByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // "200" or an empty string means nothing to add. Otherwise the string is parsed as
                // a JSON array of CourseBean and appended after any courses already listed.
                if (!result.equals("200") && !result.equals("")) {
                    Gson gson = new Gson();
                    List<CourseBean> list = gson.fromJson(result, new TypeToken<List<CourseBean>>() {
                    }.getType());
                    courseBeans.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String message) {
                HankkinUtils.showLToast(mContext, message);
            }
        });
    }

    private void findChangeCourseApply(String userId){
        Map<String,String> map =new HashMap<>();
        map.put("userId",userId);

        XutilsHttp.getInstance().get("http://api.example/api/app/apply/findChangeCourseApplyDetailByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Same empty checks as above. Otherwise the result is parsed as one saved
                // ChangeCourseApply, which prefills the form.
                if (!result.equals("200") && !result.equals("")) {
                    ChangeCourseApply apply = MGson.newGson().fromJson(result, ChangeCourseApply.class);
                    // Maps the saved type code to its label. A code outside the four known ones
                    // leaves both the label and mFightType unchanged.
                    if (apply.getZhClazzType().equals("accounting")){
                        tv_fight_type.setText("会计专硕");
                        mFightType="accounting";
                    }else if (apply.getZhClazzType().equals("zhClazzIncludeMath")){
                        tv_fight_type.setText("直航班(含数学)");
                        mFightType="zhClazzIncludeMath";
                    }else if (apply.getZhClazzType().equals("zhClazzExcludeMath")){
                        tv_fight_type.setText("直航班(不含数学)");
                        mFightType="zhClazzExcludeMath";
                    }else if (apply.getZhClazzType().equals("economicsExam")){
                        tv_fight_type.setText("396经济联考");
                        mFightType="economicsExam";
                    }

                    // Searches the product options for the saved id. A match sets both the label
                    // and mProductType; no match leaves them as they were.
                    for (CardBean bean:mProductClass){
                        if (apply.getProductClass().equals(bean.getId())){
                            tv_product_class.setText(bean.getCardNo());
                            mProductType=apply.getProductClass();
                        }
                    }
                    // Price and order number are copied into the editable fields exactly as
                    // returned.
                    et_price.setText(apply.getDiffMoney());
                    et_orderId.setText(apply.getDiffOrderNo());
                }
            }

            @Override
            public void onFail(String message) {
                HankkinUtils.showLToast(mContext, message);
            }
        });
    }

    private OptionsPickerView fightPicker;
    /**
     * Builds the class-type picker as a dialog with a custom layout that provides its own finish
     * and cancel controls. Taps outside the dialog do not close it.
     */
    private void initFightPicker() {
        fightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = mFightCardBeans.get(options1).getPickerViewText();
                // options1 is the index into mFightCardBeans. Only the first level matters,
                // because the picker was given a single list.
                tv_fight_type.setText(text);
                mFightType =mFightCardBeans.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvAddProduct = v.findViewById(R.id.tv_add);
                ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData triggers onOptionsSelect with the highlighted position, so a
                        // choice is committed here. Cancel only dismisses and keeps the previous
                        // choice.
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
                tvAddProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }).isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Supplies the class-type options that options1 indexes into.
        fightPicker.setPicker(mFightCardBeans);
    }

    private OptionsPickerView productPicker;
    /**
     * Built the same way as the class-type picker, over mProductClass.
     */
    private void initProductPicker() {
        productPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = mProductClass.get(options1).getPickerViewText();
                tv_product_class.setText(text);
                // The stored value is the option's id, not its index: picking index 0 gives "1".
                mProductType =mProductClass.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvAddProduct = v.findViewById(R.id.tv_add);
                ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Commits the highlighted product before closing, the same way as the
                        // class-type finish button.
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
                tvAddProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }).isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Supplies the product options that options1 indexes into.
        productPicker.setPicker(mProductClass);
    }
}
