/*
 * Shows one group-buy activity, identified by the "id" extra, and lets the user pay for it or
 * share it. initView asks PingTuanPresenter for the detail, and the queryGroupBuyDetail callback
 * fills the page and the hidden share poster, then starts a one-second Timer whose ticks reach the
 * main thread through handler. When orderStatus is 1 the action button checks for an unpaid order:
 * if one exists the user goes to SelectPayActivity, otherwise the spec list is fetched and
 * showspec opens a picker popup; any other status shares a rendered poster through the Umeng
 * ShareAction. The picker edits counts held in prodItemList, located by the shared indices
 * positions and posis, and tv_buy turns every nonzero count into an orderConfirm request whose
 * reply opens FighGroupOrderActivity.
 */
package com.cyrelix.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.CantaunAdapter;
import com.cyrelix.com.adapter.GuigeAdapter;
import com.cyrelix.com.adapter.QuJianAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.request.BuyGoodsBean;
import com.cyrelix.com.bean.request.ClassicReq;
import com.cyrelix.com.bean.request.PingTuanPeq;
import com.cyrelix.com.bean.respones.ClassicBean;
import com.cyrelix.com.bean.respones.CommentProdItemBean;
import com.cyrelix.com.bean.respones.GoodsListBean;
import com.cyrelix.com.bean.respones.GroupOrder;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.PinTuanBeanList;
import com.cyrelix.com.bean.respones.PingTuanDetails;
import com.cyrelix.com.bean.respones.ProItemListBean;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.interfaces.IClassic;
import com.cyrelix.com.interfaces.IOrder;
import com.cyrelix.com.interfaces.IPingTuan;
import com.cyrelix.com.presenter.ClassicPresenter;
import com.cyrelix.com.presenter.OrderPresenter;
import com.cyrelix.com.presenter.PingTuanPresenter;
import com.cyrelix.com.utils.CommonUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FighGroupDetailsActivity extends BaseActivity implements IPingTuan, IClassic, IOrder {


    /**
     * Countdown line on the page; handler rewrites it on every timer tick, and statuses 2 and 3
     * hide it.
     */
    @BindView(R.id.tv_daojishi)
    TextView tvDaojishi;
    @BindView(R.id.tv_share_buy)
    TextView tvShareBuy;
    int type;
    @BindView(R.id.ll_liucheng)
    LinearLayout llLiucheng;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.rc_yh)
    TagFlowLayout rcYh;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_ordernum)
    TextView tvOrdernum;
    /**
     * Activity code from the "id" extra; it is sent as setActivityCode both in the detail query
     * and in the unpaid-order query.
     */
    String id;
    /**
     * Last detail received; it stays null until queryGroupBuyDetail runs, and the button, the
     * picker popup and order building all read it afterwards.
     */
    PingTuanDetails pingTuanDetails;
    PingTuanPresenter pingTuanPresenter;
    ClassicPresenter classicPresenter;
    OrderPresenter orderPresenter;
    /**
     * Participant grid on the page, five columns, filled by CantaunAdapter in mode 1; the poster's
     * grid uses mode 2 with the same padded list.
     */
    @BindView(R.id.rc_cantuan)
    RecyclerView rcCantuan;
    //倒计时间
    long times;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //倒计时开启
    Timer t;
    //弹窗
    @BindView(R.id.ll_view)
    LinearLayout llView;
    /**
     * The item* views belong to the llView poster, which stays hidden except while a share image
     * is being prepared; setPop fills them and showshare renders the whole poster to a bitmap.
     */
    @BindView(R.id.item_iv_img)
    ImageView itemIvImg;
    @BindView(R.id.item_iv_ewm)
    ImageView itemIvEwm;
    @BindView(R.id.item_tv_name)
    TextView itemTvName;
    @BindView(R.id.item_tv_price)
    TextView itemTvPrice;
    @BindView(R.id.item_rc_cantuan)
    RecyclerView itemRcCantuan;
    @BindView(R.id.item_tv_daojishi)
    TextView itemTvDaojishi;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;


    //拼团布局
    TagAdapter tagAdapter;
    /**
     * Spec tree from queryProdSpecList. When isNext is true it has three levels (group, interval,
     * spec), otherwise two (group, spec). Each spec's getNum is the count the user chose, and
     * every counter in the picker writes into these same objects.
     */
    List<ProItemListBean> prodItemList;
    //是否拥有区间
    boolean isNext;
    /**
     * Adapters for the interval list and the spec list of the currently selected group; onSelected
     * replaces them each time a group tag is selected.
     */
    QuJianAdapter quJianAdapter;
    GuigeAdapter guigeAdapter;
    /**
     * Picker views kept as fields so getPrice and getNum can reach them; tv_number1 is the count
     * badge of the selected group tag and is reassigned in onSelected.
     */
    TextView tv_num_price;
    TextView tv_number1;

    List<CommentProdItemBean> prodItemModel = new ArrayList<>();
    //某几个区间
    int posis = 0;
    /**
     * Index of the selected group in prodItemList. posis above is the selected interval inside
     * that group and is reset to 0 whenever a group is selected.
     */
    int positions = 0;

    /**
     * One request object reused for every orderConfirm; it holds the last detail JSON, group type
     * 2 and the activity code, and is also handed on to FighGroupOrderActivity.
     */
    OrderReq orderReq = new OrderReq();
    //选中的数量
    int TuanNum = 0;

    /**
     * Status description, shown only for statuses 2 and 3.
     */
    @BindView(R.id.tv_stute)
    TextView tvStute;

    /**
     * Created as an activity field, so it is bound to the main thread's looper and handleMessage
     * may touch views; myTimer runs on the Timer thread and only posts messages here, with the
     * formatted time in msg.obj.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // pingTuanDetails is assigned before the Timer is scheduled, so the first tick, 1000
            // ms later, finds it set.
            tvDaojishi.setText(pingTuanDetails.getInviteDesc() + ",距结束还剩 " + msg.obj + "");
        }
    };

    @Override
    protected int getContentResId() {
        return R.layout.activity_figh_group_details;
    }

    @Override
    public void initView() {
        set(true);

        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");

        // Everything else on the page is filled in queryGroupBuyDetail, the IPingTuan callback for
        // this request.
        PingTuanPeq peq = new PingTuanPeq();
        peq.setActivityCode(id);
        pingTuanPresenter.queryGroupBuyDetail(this, this, peq);

    }

    /**
     * The share/buy button follows orderStatus from the loaded detail: 1 starts the payment path
     * through queryUnpayGroupActivityOrder, any other value opens the share sheet. The detail must
     * already be loaded when tv_share_buy is pressed.
     */
    @OnClick({R.id.rl_back, R.id.tv_share_buy})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_share_buy:
                //分享购买
                if (pingTuanDetails.getOrderStatus() == 1) {
                    PingTuanPeq peq = new PingTuanPeq();
                    peq.setActivityCode(id);
                    pingTuanPresenter.queryUnpayGroupActivityOrder(this, this, peq);
                } else {
                    showshare();
                }
                break;
        }
    }

    /**
     * initView dereferences pingTuanPresenter, so this must run before it.
     */
    @Override
    public void initPresenter() {
        pingTuanPresenter = new PingTuanPresenter();
        classicPresenter = new ClassicPresenter();
        orderPresenter = new OrderPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the Timer and dropping queued messages keeps ticks from writing to the views of
        // a destroyed activity.
        if (t != null) t.cancel();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Fills the page from one detail: poster, participant grid, button label, countdown, status
     * block, product info and receiver info. Running it again cancels the previous Timer, so a
     * reload does not leave two tasks counting down.
     */
    @Override
    public void queryGroupBuyDetail(PingTuanDetails pingTuanDetails) {
        // setPop takes the parameter directly, so it does not depend on the field assignment
        // below.
        setPop(pingTuanDetails);
        this.pingTuanDetails = pingTuanDetails;

        List<PingTuanDetails.ApplyUserListBean> listBeans = new ArrayList<>();
        listBeans.addAll(pingTuanDetails.getApplyUserList());
        // Pads the list with null entries up to getLimitPeople so the grid shows empty seats. With
        // a limit of 5 and 2 applicants the loop adds 3 nulls, giving 5 cells; if the applicants
        // already reach the limit the bound is zero or negative and nothing is added.
        for (int i = 0; i < pingTuanDetails.getLimitPeople() - pingTuanDetails.getApplyUserList().size(); i++) {
            listBeans.add(null);
        }

        CantaunAdapter cantaunAdapter = new CantaunAdapter(this, listBeans, 1);
        rcCantuan.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        rcCantuan.setAdapter(cantaunAdapter);

        //判断是否拥有购买权限
        if (pingTuanDetails.getOrderStatus() == 1) {
            tvShareBuy.setText("立即付款");
        } else {
            tvShareBuy.setText("邀请好友参团");
        }
        // times holds the remaining countdown from getDaojishi; myTimer lowers it by one per tick,
        // so the first value shown by the timer is one less than the loaded one.
        times = pingTuanDetails.getDaojishi();

        //开启定时器
        if (t != null) t.cancel();
        // The schedule below runs the task first after 1000 ms and then every 1000 ms on the
        // Timer's own thread.
        t = new Timer();
        myTimer m1 = new myTimer();
        t.schedule(m1, 1000, 1000);

        //判断拼团状态
        switch (pingTuanDetails.getStatus()) {
            // Status 1 keeps the countdown and the flow section visible; 2 and 3 hide both and
            // show getSimpleDesc instead. Any other value changes none of these views.
            case 1:
                tvTitle.setText("拼团中");
                tvStute.setVisibility(View.GONE);
                break;
            case 2:
                tvTitle.setText("拼团成功");
                tvStute.setVisibility(View.VISIBLE);
                tvStute.setText(pingTuanDetails.getSimpleDesc() + "");
                tvDaojishi.setVisibility(View.GONE);
                llLiucheng.setVisibility(View.GONE);
                break;
            case 3:
                tvTitle.setText("拼团失败");
                tvStute.setVisibility(View.VISIBLE);
                tvStute.setText(pingTuanDetails.getSimpleDesc() + "");
                tvDaojishi.setVisibility(View.GONE);
                llLiucheng.setVisibility(View.GONE);
                break;
        }

        //详情
        tvTitle.setText(pingTuanDetails.getStatusDesc() + "");
        // The title chosen in the switch above is replaced by getStatusDesc just before this, so
        // the server's status text is what stays on screen.
        Glide.with(this).load(pingTuanDetails.getDefaultPic()).into(ivImg);
        tvGoodsName.setText(pingTuanDetails.getProdName() + "");
        tvPrice.setText("￥" + pingTuanDetails.getPrice());

        // The tag strip gets a single tag built from the group size, so a limit of 3 gives "3人团";
        // its selection callbacks are empty, so tapping it changes nothing.
        List<String> yhs = new ArrayList<>();
        yhs.add(pingTuanDetails.getLimitPeople() + "人团");

        rcYh.setAdapter(new TagAdapter<String>(yhs) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(FighGroupDetailsActivity.this).inflate(R.layout.item_yh, parent, false);
                tv.setText(o);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
            }

            @Override
            public void unSelected(int position, View view) {
            }
        });

        // Appending "" turns a null field into the text "null" instead of throwing.
        tvName.setText(pingTuanDetails.getName() + "");
        tvAdress.setText(pingTuanDetails.getAddress() + "");
        tvOrdernum.setText(pingTuanDetails.getOrderId() + "");
    }

    /**
     * Flag 1 means the server already holds an unpaid order for this activity, so its id goes to
     * SelectPayActivity as "orderid". Otherwise the product's spec list is requested, and its
     * callback queryProdSpecList opens the picker.
     */
    @Override
    public void queryUnpayGroupActivityOrder(GroupOrder groupOrder) {
        if (groupOrder.getHasOrderFlag() == 1) {
            Intent intent = new Intent(this, SelectPayActivity.class);
            intent.putExtra("orderid", groupOrder.getOrderId());
            openPage(intent);
        } else {
            ClassicReq req = new ClassicReq();
            req.setProdCode(pingTuanDetails.getProdCode());
            classicPresenter.queryProdSpecList(getContext(), this, req);
        }
    }

    /**
     * Decides the tree depth from the first group's first entry only: if that entry has children,
     * isNext is true and every group is walked as three levels, otherwise as two. r needs at least
     * one group whose first entry exists, or get(0) throws.
     */
    @Override
    public void queryProdSpecList(List<ProItemListBean> r) {
        prodItemList = r;
        if (prodItemList.get(0).getProdItemModels().get(0).getProdItemModels() != null && prodItemList.get(0).getProdItemModels().get(0).getProdItemModels().size() > 0) {
            isNext = true;
            // Copies each spec's current price into oldprice before any member discount; the
            // TuanNum buttons later shift price, while oldprice keeps the value as received.
            for (int i = 0; i < prodItemList.size(); i++) {
                ProItemListBean proItemListBean = prodItemList.get(i);
                List<CommentProdItemBean> commentProdItemBean = proItemListBean.getProdItemModels();
                for (int j = 0; j < commentProdItemBean.size(); j++) {
                    CommentProdItemBean pro = commentProdItemBean.get(j);
                    List<CommentProdItemBean> commentQuJanProdItemBeans = pro.getProdItemModels();
                    for (int a = 0; a < commentQuJanProdItemBeans.size(); a++) {
                        CommentProdItemBean quProdItemBeans = commentQuJanProdItemBeans.get(a);
                        quProdItemBeans.setOldprice(quProdItemBeans.getPrice());
                        commentQuJanProdItemBeans.set(a, quProdItemBeans);
                    }
                    commentProdItemBean.set(j, pro);
                }
                prodItemList.set(i, proItemListBean);
            }
        } else {
            // Without intervals the same copy runs one level up, on each group's direct children.
            isNext = false;

            for (int i = 0; i < prodItemList.size(); i++) {
                ProItemListBean proItemListBean = prodItemList.get(i);
                List<CommentProdItemBean> commentProdItemBean = proItemListBean.getProdItemModels();
                for (int j = 0; j < commentProdItemBean.size(); j++) {
                    CommentProdItemBean pro = commentProdItemBean.get(j);
                    pro.setOldprice(pro.getPrice());
                    commentProdItemBean.set(j, pro);
                }
                prodItemList.set(i, proItemListBean);
            }
        }

        // Opens the picker only after the tree depth is known and the prices are copied, since
        // every counter in showspec branches on isNext.
        showspec();
    }

    //弹窗数据
    private void setPop(PingTuanDetails pingTuanDetails) {
        // The poster starts hidden; showshare makes it visible only while a share image is
        // rendered.
        llView.setVisibility(View.GONE);

        Glide.with(this).load(pingTuanDetails.getDefaultPic()).into(itemIvImg);
        Glide.with(this).load(pingTuanDetails.getErcodeUrl()).into(itemIvEwm);
        itemTvName.setText(pingTuanDetails.getProdName() + "");
        itemTvPrice.setText("￥" + pingTuanDetails.getPrice() + "");

        // Same null padding as the page grid, so both show the same number of seats; the poster
        // uses adapter mode 2.
        List<PingTuanDetails.ApplyUserListBean> listBeans = new ArrayList<>();
        listBeans.addAll(pingTuanDetails.getApplyUserList());
        for (int i = 0; i < pingTuanDetails.getLimitPeople() - pingTuanDetails.getApplyUserList().size(); i++) {
            listBeans.add(null);
        }
        CantaunAdapter cantaunAdapter = new CantaunAdapter(this, listBeans, 2);
        itemRcCantuan.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        itemRcCantuan.setAdapter(cantaunAdapter);

        // The poster's countdown is fixed when the detail loads. Only tvDaojishi on the page is
        // updated by the timer.
        itemTvDaojishi.setText(pingTuanDetails.getInviteDesc() + "" + "," + "距结束还剩 " + CommonUtils.formatHMS(pingTuanDetails.getDaojishi()));

    }

    //倒计时
    class myTimer extends TimerTask {
        /**
         * Runs on the Timer's background thread, so it does no view work itself and hands the text
         * to handler. arg1 is set to 1, but handleMessage reads only obj.
         */
        @Override
        public void run() {
            times -= 1;
            // times is a long and is narrowed to int for formatHMS.
            String s = CommonUtils.formatHMS((int) times);
            //通知主线程更新倒计时
            Message message = Message.obtain();
            message.obj = s;
            message.arg1 = 1;
            handler.sendMessage(message);
        }
    }

    //展示规格
    private void showspec() {

        //规格pop
        View view = LayoutInflater.from(this).inflate(R.layout.pop_spec, null);
        // Builds a fresh pop_spec popup on each call. Its views are locals captured by the
        // listeners below, except tv_num_price and tv_number1, which getPrice and getNum reach
        // through fields.
        RecyclerView rc_qujian = view.findViewById(R.id.rc_qujian);
        TagFlowLayout tagFlowLayout = view.findViewById(R.id.rc_yh);
        RecyclerView rc_guige = view.findViewById(R.id.rc_guige);
        LinearLayout ll_ptuan = view.findViewById(R.id.ll_ptuan);
        TextView tv_buy = view.findViewById(R.id.tv_buy);
        ImageView iv_iamge = view.findViewById(R.id.iv_img);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_num_price = view.findViewById(R.id.tv_num_price);
        ImageView rs_iv_delete = view.findViewById(R.id.rs_iv_delete);
        ImageView rs_iv_add = view.findViewById(R.id.rs_tv_add);
        ImageView cm_iv_delete = view.findViewById(R.id.cm_iv_delete);
        ImageView cm_iv_add = view.findViewById(R.id.cm_iv_add);
        TextView rs_tv_num = view.findViewById(R.id.rs_tv_num);
        TextView cm_tv_num = view.findViewById(R.id.cm_tv_num);


        tv_buy.setText("立即拼团");
        ll_ptuan.setVisibility(View.GONE);

        //流式布局
        tagFlowLayout.setAdapter(tagAdapter = new TagAdapter<ProItemListBean>(prodItemList) {
            // Each group tag shows the total count chosen under it, summed over intervals and
            // specs when isNext, over the group's specs otherwise. Specs counted 2 and 1 give a
            // badge of 3; a total of 0 hides the badge.
            @Override
            public View getView(FlowLayout parent, int position, ProItemListBean o) {
                View view = LayoutInflater.from(FighGroupDetailsActivity.this).inflate(R.layout.item_spec_num, parent, false);
                TextView tv1 = view.findViewById(R.id.tv_name);
                TextView tv2 = view.findViewById(R.id.tv_number);
                tv1.setText(o.getName() + "");

                //商品规格
                int num = 0;
                List<CommentProdItemBean> o1 = prodItemList.get(position).getProdItemModels();
                if (isNext) {
                    for (int i = 0; i < o1.size(); i++) {
                        List<CommentProdItemBean> o2 = o1.get(i).getProdItemModels();
                        for (int j = 0; j < o2.size(); j++) {
                            CommentProdItemBean mm = o2.get(j);
                            num += mm.getNum();
                        }
                    }
                } else {
                    for (int i = 0; i < o1.size(); i++) {
                        CommentProdItemBean mm = o1.get(i);
                        num += mm.getNum();
                    }
                }

                if (num > 0) {
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText(num + "");
                } else {
                    tv2.setVisibility(View.GONE);
                }

                return view;
            }

            // Runs for the tag being selected, including group 0 preselected by setSelectedList.
            // It stores the group in positions, resets posis to the first interval, refreshes both
            // counters, highlights the tag and rebuilds the interval and spec lists for that
            // group.
            @Override
            public void onSelected(int position, View view) {
                positions = position;
                posis = 0;
                // rs_tv_num shows TuanNum, which is shared by all groups; cm_tv_num shows the bulk
                // count chinum of the first interval when isNext, or of the group itself
                // otherwise.
                rs_tv_num.setText(TuanNum + "");
                if (isNext) {
                    //拥有区间
                    cm_tv_num.setText(prodItemList.get(position).getProdItemModels().get(0).getChinum() + "");
                } else {
                    cm_tv_num.setText(prodItemList.get(position).getChinum() + "");
                }

                // Refreshes the spec adapter of the previously selected group before it is
                // replaced below.
                if (guigeAdapter != null) guigeAdapter.notifyDataSetChanged();

                TextView textView = view.findViewById(R.id.tv_name);
                textView.setBackgroundResource(R.drawable.shape_line_5_red);
                textView.setTextColor(0xfffe6262);

                // This tag's badge becomes tv_number1, so getPrice and getNum write to whichever
                // group was selected last.
                tv_number1 = view.findViewById(R.id.tv_number);

                if (isNext) {
                    //展示区间选择
                    rc_qujian.setVisibility(View.VISIBLE);

                    // Marks only the first interval as selected, matching posis = 0.
                    for (int i = 0; i < prodItemList.get(position).getProdItemModels().size(); i++) {

                        CommentProdItemBean mm = prodItemList.get(position).getProdItemModels().get(i);
                        if (i == 0) {
                            mm.setSelect(true);
                        } else {
                            mm.setSelect(false);
                        }
                        prodItemList.get(position).getProdItemModels().set(i, mm);
                    }
                    //区间列表
                    quJianAdapter = new QuJianAdapter(FighGroupDetailsActivity.this, prodItemList.get(position).getProdItemModels());
                    rc_qujian.setLayoutManager(new LinearLayoutManager(FighGroupDetailsActivity.this, RecyclerView.VERTICAL, false));
                    rc_qujian.setAdapter(quJianAdapter);

                    // A new list holding the same spec objects as the first interval, so count
                    // changes written through prodItemList appear in guigeAdapter after
                    // notifyDataSetChanged. The interval click below refills this list in place
                    // rather than building a new adapter.
                    List<CommentProdItemBean> commentProdItemBeans = new ArrayList<>();
                    commentProdItemBeans.clear();
                    commentProdItemBeans.addAll(prodItemList.get(position).getProdItemModels().get(0).getProdItemModels());

                    guigeAdapter = new GuigeAdapter(FighGroupDetailsActivity.this, commentProdItemBeans, false, false);
                    rc_guige.setLayoutManager(new LinearLayoutManager(FighGroupDetailsActivity.this, RecyclerView.VERTICAL, false));
                    rc_guige.setAdapter(guigeAdapter);

                    quJianAdapter.setOnClick(new QuJianAdapter.OnClick() {
                        @Override
                        public void OnClick(int p) {
                            // posis must change before anything else reads it: the spec add/delete
                            // handlers and the chinum buttons all look up
                            // prodItemList.get(positions).getProdItemModels().get(posis).
                            posis = p;
                            // Each interval keeps its own bulk count, so cm_tv_num switches to the
                            // tapped interval's chinum.
                            cm_tv_num.setText(prodItemList.get(position).getProdItemModels().get(p).getChinum() + "");
                            for (int i = 0; i < prodItemList.get(position).getProdItemModels().size(); i++) {
                                CommentProdItemBean mm = prodItemList.get(position).getProdItemModels().get(i);

                                if (i == p) {
                                    mm.setSelect(true);
                                } else {
                                    mm.setSelect(false);
                                }
                                //商品区间列表
                                prodItemList.get(position).getProdItemModels().set(i, mm);
                            }
                            quJianAdapter.notifyDataSetChanged();
                            // Clearing and refilling keeps the same list object that guigeAdapter
                            // holds, so one notify shows the new interval's specs.
                            commentProdItemBeans.clear();
                            commentProdItemBeans.addAll(prodItemList.get(position).getProdItemModels().get(p).getProdItemModels());
                            //选中对应的区间商品规格，刷新
                            if (guigeAdapter != null) guigeAdapter.notifyDataSetChanged();
                        }
                    });


                    // p is the spec's index in the displayed list, which has the same order as the
                    // selected interval's children, so the loops reach the spec at
                    // [positions][posis][p]. The count rises by one while it is below inventory;
                    // with inventory 3, a count of 2 becomes 3 and a count of 3 stays 3.
                    guigeAdapter.setOnClickListener(new GuigeAdapter.OnClickListener() {
                        @Override
                        public void OnAddClick(int p) {
                            //添加数量
                            ProItemListBean proItemListBeans = prodItemList.get(positions);
                            List<CommentProdItemBean> proItem = proItemListBeans.getProdItemModels();

                            for (int i = 0; i < proItem.size(); i++) {
                                if (i == posis) {
                                    CommentProdItemBean qu = proItem.get(i);
                                    List<CommentProdItemBean> commentProdItemBeans = qu.getProdItemModels();
                                    for (int j = 0; j < commentProdItemBeans.size(); j++) {
                                        if (j == p) {
                                            CommentProdItemBean comment = commentProdItemBeans.get(j);
                                            // The count goes up while it is below
                                            // getInventory(). Otherwise it is set back to
                                            // getInventory().
                                            if (comment.getInventory() > comment.getNum()) {
                                                comment.setNum(comment.getNum() + 1);
                                                commentProdItemBeans.set(j, comment);
                                            } else {
                                                comment.setNum(comment.getInventory());
                                                commentProdItemBeans.set(j, comment);
                                            }
                                        }
                                    }
                                    proItem.set(i, qu);
                                }
                            }
                            // getPrice runs before getNum, so the badge ends on the selected
                            // group's own count rather than the overall count getPrice wrote.
                            prodItemList.set(positions, proItemListBeans);
                            //刷新商品规格列表
                            if (guigeAdapter != null) guigeAdapter.notifyDataSetChanged();
                            //设置金额
                            getPrice();
                            //设置按钮上面的角标
                            getNum();
                        }

                        @Override
                        public void OnDeleteClick(int p) {
                            //减去数量
                            ProItemListBean proItemListBeans = prodItemList.get(positions);
                            List<CommentProdItemBean> proItem = proItemListBeans.getProdItemModels();

                            for (int i = 0; i < proItem.size(); i++) {
                                if (i == posis) {
                                    CommentProdItemBean qu = proItem.get(i);
                                    List<CommentProdItemBean> commentProdItemBeans = qu.getProdItemModels();
                                    for (int j = 0; j < commentProdItemBeans.size(); j++) {
                                        if (j == p) {
                                            CommentProdItemBean comment = commentProdItemBeans.get(j);

                                            // Only a positive count is changed, so it never drops
                                            // below zero. A count within inventory drops by one; a
                                            // count above inventory is set to inventory instead.
                                            // With inventory 3, a count of 5 becomes 3 and a count
                                            // of 2 becomes 1.
                                            if (comment.getNum() > 0) {
                                                if (comment.getInventory() >= comment.getNum()) {
                                                    comment.setNum(comment.getNum() - 1);
                                                    commentProdItemBeans.set(j, comment);
                                                } else {
                                                    comment.setNum(comment.getInventory());
                                                    commentProdItemBeans.set(j, comment);
                                                }
                                            }
                                        }
                                    }
                                    proItem.set(i, qu);
                                }
                            }
                            prodItemList.set(positions, proItemListBeans);
                            //刷新商品规格列表
                            if (guigeAdapter != null) guigeAdapter.notifyDataSetChanged();
                            //设置金额
                            getPrice();
                            //设置按钮上面的角标
                            getNum();
                        }
                    });

                } else {
                    //不拥有区间
                    rc_qujian.setVisibility(View.GONE);
                    // Without intervals the selected group's own children are the specs, so p
                    // indexes prodItemList.get(positions).getProdItemModels() directly and the
                    // interval list stays hidden.
                    List<CommentProdItemBean> commentProdItemBeans = new ArrayList<>();
                    commentProdItemBeans.clear();
                    commentProdItemBeans.addAll(prodItemList.get(position).getProdItemModels());

                    //商品规格列表
                    guigeAdapter = new GuigeAdapter(FighGroupDetailsActivity.this, commentProdItemBeans, true, false);
                    rc_guige.setLayoutManager(new LinearLayoutManager(FighGroupDetailsActivity.this, RecyclerView.VERTICAL, false));
                    rc_guige.setAdapter(guigeAdapter);

                    //设置监听
                    guigeAdapter.setOnClickListener(new GuigeAdapter.OnClickListener() {
                        // Same capped increment as in the interval branch, one level shallower.
                        @Override
                        public void OnAddClick(int p) {
                            //添加数量
                            ProItemListBean proItemListBeans = prodItemList.get(positions);
                            List<CommentProdItemBean> proItem = proItemListBeans.getProdItemModels();

                            for (int i = 0; i < proItem.size(); i++) {
                                if (i == p) {
                                    CommentProdItemBean qu = proItem.get(i);
                                    if (qu.getInventory() > qu.getNum()) {
                                        qu.setNum(qu.getNum() + 1);
                                        proItem.set(i, qu);
                                    } else {
                                        qu.setNum(qu.getInventory());
                                        proItem.set(i, qu);
                                    }
                                }
                            }
                            prodItemList.set(positions, proItemListBeans);
                            //刷新商品规格列表
                            if (guigeAdapter != null) guigeAdapter.notifyDataSetChanged();
                            //设置金额
                            getPrice();
                            //设置按钮上面的角标
                            getNum();
                        }

                        @Override
                        public void OnDeleteClick(int p) {

                            //减去数量
                            ProItemListBean proItemListBeans = prodItemList.get(positions);
                            List<CommentProdItemBean> proItem = proItemListBeans.getProdItemModels();

                            // Same guarded decrement as in the interval branch: positive counts
                            // only, capped at inventory.
                            for (int i = 0; i < proItem.size(); i++) {
                                CommentProdItemBean qu = proItem.get(i);
                                if (i == p) {
                                    if (qu.getNum() > 0) {

                                        if (qu.getInventory() >= qu.getNum()) {
                                            qu.setNum(qu.getNum() - 1);
                                            proItem.set(i, qu);
                                        } else {
                                            qu.setNum(qu.getInventory());
                                            proItem.set(i, qu);
                                        }
                                    }
                                }
                            }

                            prodItemList.set(positions, proItemListBeans);
                            //刷新商品规格列表
                            if (guigeAdapter != null) guigeAdapter.notifyDataSetChanged();
                            //设置金额
                            getPrice();
                            //设置按钮上面的角标
                            getNum();
                        }
                    });
                }
            }

            // Restores the grey style of a tag that loses selection; onSelected applies the red
            // one.
            @Override
            public void unSelected(int position, View view) {
                TextView textView = view.findViewById(R.id.tv_name);
                textView.setBackgroundResource(R.drawable.shape_line_5_bd);
                textView.setTextColor(0xffbdc2c8);
            }
        });
        // Preselects group 0, so onSelected builds the lists and sets tv_number1 before the user
        // taps anything; getPrice and getNum write to that badge.
        tagAdapter.setSelectedList(0);

        //减去数量
        rs_iv_delete.setOnClickListener(new View.OnClickListener() {
            // TuanNum counts invited members from 0 to 5. Each step down adds 1 back to the price
            // of every spec in every group, reversing one step of rs_iv_add. Prices are kept as
            // strings and reparsed with BigDecimal each time, so "99.50" becomes "100.50".
            @Override
            public void onClick(View view) {
                if (TuanNum > 0) {
                    TuanNum -= 1;
                    rs_tv_num.setText(TuanNum + "");
                    if (isNext) {
                        //加回价格
                        for (int i = 0; i < prodItemList.size(); i++) {
                            ProItemListBean proItemListBean = prodItemList.get(i);
                            List<CommentProdItemBean> commentProdItemBean = proItemListBean.getProdItemModels();
                            for (int j = 0; j < commentProdItemBean.size(); j++) {
                                CommentProdItemBean pro = commentProdItemBean.get(j);
                                List<CommentProdItemBean> commentQuJanProdItemBeans = pro.getProdItemModels();
                                for (int a = 0; a < commentQuJanProdItemBeans.size(); a++) {
                                    CommentProdItemBean quProdItemBeans = commentQuJanProdItemBeans.get(a);
                                    // Each step adds exactly one currency unit, whatever the
                                    // spec's price.
                                    BigDecimal b = new BigDecimal(1);
                                    quProdItemBeans.setPrice(new BigDecimal(quProdItemBeans.getPrice()).add(b) + "");
                                    commentQuJanProdItemBeans.set(a, quProdItemBeans);
                                }
                                commentProdItemBean.set(j, pro);
                            }
                            prodItemList.set(i, proItemListBean);
                        }
                    } else {
                        //加回价格
                        for (int i = 0; i < prodItemList.size(); i++) {
                            ProItemListBean proItemListBean = prodItemList.get(i);
                            List<CommentProdItemBean> commentProdItemBean = proItemListBean.getProdItemModels();
                            for (int j = 0; j < commentProdItemBean.size(); j++) {
                                CommentProdItemBean pro = commentProdItemBean.get(j);
                                BigDecimal b = new BigDecimal(1);
                                pro.setPrice(new BigDecimal(pro.getPrice()).add(b) + "");
                                commentProdItemBean.set(j, pro);
                            }
                            prodItemList.set(i, proItemListBean);
                        }
                    }

                    //刷新数据
                    if (guigeAdapter != null) guigeAdapter.notifyDataSetChanged();
                    //设置金额
                    getPrice();
                    //设置按钮上面的角标
                    getNum();

                }
            }
        });

        //增加数量
        rs_iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each step up lowers the price of every spec by exactly 1, across all groups and
                // not just the selected one; "30" with three steps becomes "27". At 5 a toast is
                // shown instead and nothing changes.
                if (TuanNum < 5) {
                    TuanNum += 1;
                    rs_tv_num.setText(TuanNum + "");
                    if (isNext) {
                        //减去价格
                        for (int i = 0; i < prodItemList.size(); i++) {
                            ProItemListBean proItemListBean = prodItemList.get(i);
                            List<CommentProdItemBean> commentProdItemBean = proItemListBean.getProdItemModels();
                            for (int j = 0; j < commentProdItemBean.size(); j++) {
                                CommentProdItemBean pro = commentProdItemBean.get(j);
                                List<CommentProdItemBean> commentQuJanProdItemBeans = pro.getProdItemModels();
                                for (int a = 0; a < commentQuJanProdItemBeans.size(); a++) {
                                    CommentProdItemBean quProdItemBeans = commentQuJanProdItemBeans.get(a);
                                    BigDecimal b = new BigDecimal(1);
                                    quProdItemBeans.setPrice(new BigDecimal(quProdItemBeans.getPrice()).subtract(b) + "");
                                    commentQuJanProdItemBeans.set(a, quProdItemBeans);
                                }
                                commentProdItemBean.set(j, pro);
                            }
                            prodItemList.set(i, proItemListBean);
                        }
                    } else {
                        //减去价格
                        for (int i = 0; i < prodItemList.size(); i++) {
                            ProItemListBean proItemListBean = prodItemList.get(i);
                            List<CommentProdItemBean> commentProdItemBean = proItemListBean.getProdItemModels();
                            for (int j = 0; j < commentProdItemBean.size(); j++) {
                                CommentProdItemBean pro = commentProdItemBean.get(j);
                                BigDecimal b = new BigDecimal(1);
                                pro.setPrice(new BigDecimal(pro.getPrice()).subtract(b) + "");
                                commentProdItemBean.set(j, pro);
                            }
                            prodItemList.set(i, proItemListBean);
                        }
                    }

                    //刷新数据
                    if (guigeAdapter != null) guigeAdapter.notifyDataSetChanged();
                    //设置金额
                    getPrice();
                    //设置按钮上面的角标
                    getNum();
                } else {
                    showToast("最多邀请5人参团");
                }
            }
        });

        //增加区间数量
        cm_iv_add.setOnClickListener(new View.OnClickListener() {
            // chinum is a bulk count: with intervals it belongs to the selected interval,
            // otherwise to the group. Raising it calls setMore(4), which sets every spec under it
            // to chinum capped at that spec's inventory, then the total and the badge are
            // refreshed.
            @Override
            public void onClick(View view) {
                if (isNext) {
                    //拥有区间
                    CommentProdItemBean mm = prodItemList.get(positions).getProdItemModels().get(posis);
                    mm.setChinum(mm.getChinum() + 1);
                    cm_tv_num.setText(mm.getChinum() + "");
                    //添加
                    setMore(4);
                    getPrice();

                    //设置按钮上面的角标
                    getNum();

                } else {
                    ProItemListBean mm = prodItemList.get(positions);
                    mm.setChinum(mm.getChinum() + 1);
                    cm_tv_num.setText(mm.getChinum() + "");
                    setMore(4);
                    getPrice();

                    //设置按钮上面的角标
                    getNum();
                }
            }
        });

        //减去区间数量
        cm_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNext) {
                    // The bulk count is lowered only while above zero; setMore(3) then resyncs the
                    // specs to the new value with the same inventory cap.
                    if (prodItemList.get(positions).getProdItemModels().get(posis).getChinum() > 0) {
                        //拥有区间
                        CommentProdItemBean mm = prodItemList.get(positions).getProdItemModels().get(posis);
                        mm.setChinum(mm.getChinum() - 1);
                        cm_tv_num.setText(mm.getChinum() + "");

                        //同步规格数量
                        setMore(3);
                        getPrice();

                        //设置按钮上面的角标
                        getNum();

                    }
                } else {
                    if (prodItemList.get(positions).getChinum() > 0) {
                        ProItemListBean mm = prodItemList.get(positions);
                        mm.setChinum(mm.getChinum() - 1);
                        cm_tv_num.setText(mm.getChinum() + "");
                        //同步规格数量
                        setMore(3);
                        getPrice();

                        //设置按钮上面的角标
                        getNum();

                    }
                }

            }
        });

        //加载商品图片
        Glide.with(this).load(pingTuanDetails.getDefaultPic()).into(iv_iamge);
        tv_name.setText(pingTuanDetails.getProdName() + "");
        tv_price.setText("￥" + pingTuanDetails.getPrice() + "");

        // Focusable and given a background drawable so the popup takes focus and can be dismissed
        // from outside; while it shows, the activity window is dimmed to alpha 0.5, and onDismiss
        // restores 1.0.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可触
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams layoutParms = getWindow().getAttributes();
        layoutParms.alpha = 0.5f;
        getWindow().setAttributes(layoutParms);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParms = FighGroupDetailsActivity.this.getWindow().getAttributes();
                layoutParms.alpha = 1.0f;
                getWindow().setAttributes(layoutParms);
            }
        });

        // getBuyGoodsBeanString is called twice, once to test and once to serialise; both walk the
        // same tree, so they give the same list. tv_buy closes the popup after sending; with
        // nothing chosen it stays open and shows a toast.
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getBuyGoodsBeanString().size() > 0) {
                    orderReq.setDetailJson(new Gson().toJson(getBuyGoodsBeanString()));
                    orderReq.setGroupType(2);
                    orderReq.setActivityCode(pingTuanDetails.getActivityCode());
                    orderPresenter.orderConfirm(getContext(), FighGroupDetailsActivity.this, orderReq);
                    popupWindow.dismiss();
                } else {
                    showToast("至少选择1个数量");
                }
            }
        });
    }

    /**
     * Totals every chosen spec across all groups: the count is the sum of getNum, the amount the
     * sum of num times price in BigDecimal, carried as a string between steps. Specs counted 2 at
     * "9.5" and 1 at "10" give 3 items and 29.0. Specs with a zero count are skipped.
     */
    private void getPrice() {
        //判断是否拥有区间
        String price = "0";
        int num = 0;
        if (isNext) {
            for (int i = 0; i < prodItemList.size(); i++) {
                ProItemListBean proItemListBeans = prodItemList.get(i);
                List<CommentProdItemBean> proItem = proItemListBeans.getProdItemModels();

                for (int j = 0; j < proItem.size(); j++) {
                    CommentProdItemBean qu = proItem.get(j);
                    List<CommentProdItemBean> commentProdItemBeans = qu.getProdItemModels();
                    for (int a = 0; a < commentProdItemBeans.size(); a++) {
                        CommentProdItemBean comment = commentProdItemBeans.get(a);
                        if (comment.getNum() > 0) {
                            num += comment.getNum();
                            BigDecimal a1 = new BigDecimal(comment.getNum());
                            BigDecimal a2 = new BigDecimal(comment.getPrice());
                            price = new BigDecimal(price).add(a1.multiply(a2)) + "";
                        }
                    }
                }

            }
        } else {
            for (int i = 0; i < prodItemList.size(); i++) {
                ProItemListBean proItemListBeans = prodItemList.get(i);
                List<CommentProdItemBean> proItem = proItemListBeans.getProdItemModels();

                for (int j = 0; j < proItem.size(); j++) {
                    CommentProdItemBean qu = proItem.get(j);
                    if (qu.getNum() > 0) {
                        num += qu.getNum();
                        BigDecimal a1 = new BigDecimal(qu.getNum());
                        BigDecimal a2 = new BigDecimal(qu.getPrice());
                        price = new BigDecimal(price).add(a1.multiply(a2)) + "";
                    }
                }

            }
        }
        // This badge write shows the overall count; every caller runs getNum next, which
        // overwrites it with the selected group's count.
        if (num > 0) {
            tv_number1.setVisibility(View.VISIBLE);
            tv_number1.setText(num + "");
        } else {
            tv_number1.setVisibility(View.GONE);
        }

        // With nothing chosen, num stays 0 and price stays "0".
        tv_num_price.setText("共" + num + "件" + " " + "合计:￥" + price);
    }

    //获取数量
    private void getNum() {
        // Counts only the group at positions, over all its intervals when isNext, and shows that
        // count on the group's tag badge, hiding it at zero.
        List<CommentProdItemBean> o1 = prodItemList.get(positions).getProdItemModels();
        int num = 0;
        if (isNext) {
            String price = "0";
            for (int i = 0; i < o1.size(); i++) {
                List<CommentProdItemBean> o2 = o1.get(i).getProdItemModels();
                for (int j = 0; j < o2.size(); j++) {
                    CommentProdItemBean mm = o2.get(j);
                    if (mm.getNum() > 0) {
                        num += mm.getNum();
                        BigDecimal a1 = new BigDecimal(mm.getNum());
                        BigDecimal a2 = new BigDecimal(mm.getPrice());
                        price = new BigDecimal(price).add(a1.multiply(a2)) + "";
                    }
                }
            }

        } else {


            String price2 = "0";
            for (int i = 0; i < o1.size(); i++) {
                CommentProdItemBean mm = o1.get(i);
                if (mm.getNum() > 0) {
                    num += mm.getNum();
                    BigDecimal a1 = new BigDecimal(mm.getNum());
                    BigDecimal a2 = new BigDecimal(mm.getPrice());
                    price2 = new BigDecimal(price2).add(a1.multiply(a2)) + "";
                }
            }
        }

        if (num > 0) {
            tv_number1.setVisibility(View.VISIBLE);
            tv_number1.setText(num + "");
        } else {
            tv_number1.setVisibility(View.GONE);
        }
    }


    //增加时添加到列表
    private void setMore(int types) {
        // Copies the bulk count chinum onto each spec of the selected interval (isNext) or of the
        // selected group, capped at each spec's inventory. chinum 4 with inventories 6 and 2 sets
        // counts 4 and 2. Counts set by the single-spec buttons are overwritten, and a type other
        // than 3 or 4 leaves them as they are.
        ProItemListBean lists = prodItemList.get(positions);
        List<CommentProdItemBean> mm = lists.getProdItemModels();

        if (isNext) {
            for (int i = 0; i < mm.size(); i++) {
                if (i == posis) {
                    //找到对应标签
                    CommentProdItemBean comm = mm.get(i);
                    List<CommentProdItemBean> commss = comm.getProdItemModels();
                    for (int j = 0; j < commss.size(); j++) {
                        CommentProdItemBean nums = commss.get(j);
                        if (types == 3) {
                            nums.setNum(Math.min(nums.getInventory(), prodItemList.get(positions).getProdItemModels().get(posis).getChinum()));
                            commss.set(j, nums);
                        }

                        if (types == 4) {
                            // Type 4 spelled out: inventory at least chinum gives chinum,
                            // otherwise inventory, which is the same minimum type 3 takes with
                            // Math.min.
                            if (nums.getInventory() >= prodItemList.get(positions).getProdItemModels().get(posis).getChinum()) {
                                nums.setNum(prodItemList.get(positions).getProdItemModels().get(posis).getChinum());
                                commss.set(j, nums);
                            } else {
                                nums.setNum(nums.getInventory());
                                commss.set(j, nums);
                            }


                        }

                    }
                    mm.set(i, comm);
                }
            }
        } else {
            //没有区间的,规格数量等于区间数量
            for (int i = 0; i < mm.size(); i++) {
                CommentProdItemBean commss = mm.get(i);
                if (types == 3) {
                    // Without intervals the group's chinum is copied to every spec in the group.
                    commss.setNum(Math.min(commss.getInventory(), prodItemList.get(positions).getChinum()));
                    mm.set(i, commss);
                }
                if (types == 4) {
                    if (commss.getInventory() >= prodItemList.get(positions).getChinum()) {
                        commss.setNum(prodItemList.get(positions).getChinum());
                        mm.set(i, commss);
                    } else {
                        commss.setNum(commss.getInventory());
                        mm.set(i, commss);
                    }
                }
            }
        }
        //更新前组列表
        prodItemList.set(positions, lists);
        //刷新组列表
        if (guigeAdapter != null) guigeAdapter.notifyDataSetChanged();
    }


    /**
     * Flattens the tree into one BuyGoodsBean per spec with a positive count, carrying its item id
     * as skuId, the count and the detail's product code. Specs from every group are included, not
     * just the selected one; an empty list means nothing was chosen.
     */
    private List<BuyGoodsBean> getBuyGoodsBeanString() {
        List<BuyGoodsBean> list = new ArrayList<>();
        if (isNext) {
            for (int i = 0; i < prodItemList.size(); i++) {
                ProItemListBean proItemListBeans = prodItemList.get(i);
                List<CommentProdItemBean> proItem = proItemListBeans.getProdItemModels();
                for (int j = 0; j < proItem.size(); j++) {
                    CommentProdItemBean qu = proItem.get(j);
                    List<CommentProdItemBean> commentProdItemBeans = qu.getProdItemModels();
                    for (int a = 0; a < commentProdItemBeans.size(); a++) {
                        CommentProdItemBean comment = commentProdItemBeans.get(a);
                        if (comment.getNum() > 0) {
                            BuyGoodsBean test = new BuyGoodsBean();
                            test.setSkuId(comment.getItemId());
                            test.setNum(comment.getNum());
                            test.setProdCode(pingTuanDetails.getProdCode());
                            list.add(test);
                        }
                    }
                }

            }
        } else {
            for (int i = 0; i < prodItemList.size(); i++) {
                ProItemListBean proItemListBeans = prodItemList.get(i);
                List<CommentProdItemBean> proItem = proItemListBeans.getProdItemModels();

                for (int j = 0; j < proItem.size(); j++) {
                    CommentProdItemBean qu = proItem.get(j);
                    if (qu.getNum() > 0) {
                        BuyGoodsBean test = new BuyGoodsBean();
                        test.setSkuId(qu.getItemId());
                        test.setNum(qu.getNum());
                        test.setProdCode(pingTuanDetails.getProdCode());
                        list.add(test);
                    }
                }
            }
        }
        return list;
    }


    /**
     * Makes the poster visible so it can be measured and drawn, then offers three share targets.
     * Each one closes the sheet, renders llView to a bitmap and calls saveBitmap with 1, 3 or 2,
     * matching the switch there. Cancel hides the poster; saveBitmap hides it after sharing.
     */
    private void showshare() {
        //展示图片
        llView.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_buy, null);
        LinearLayout ll_qq = view.findViewById(R.id.ll_qq);
        RelativeLayout rl_cancel = view.findViewById(R.id.rl_cancel);
        LinearLayout ll_pyq = view.findViewById(R.id.ll_pyq);
        LinearLayout ll_wx = view.findViewById(R.id.ll_wx);

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The poster has only just been made visible, so it is laid out here at screen
                // size before capture instead of waiting for a layout pass.
                View sizedView = setSize(llView);
                Bitmap bitmap = loadBitmapFromView(sizedView);
                // 调用保存图片方法
                saveBitmap(bitmap, 1);
            }
        });


        ll_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                View sizedView = setSize(llView);
                Bitmap bitmap = loadBitmapFromView(sizedView);
                // 调用保存图片方法
                saveBitmap(bitmap, 3);
            }
        });

        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                View sizedView = setSize(llView);
                Bitmap bitmap = loadBitmapFromView(sizedView);
                // 调用保存图片方法
                saveBitmap(bitmap, 2);
            }
        });
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                llView.setVisibility(View.GONE);
            }
        });
        //设置可触
        popupWindow.setFocusable(true);
        // Same popup setup and window dimming as the picker in showspec.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(rlBack, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams layoutParms = getWindow().getAttributes();
        layoutParms.alpha = 0.5f;
        getWindow().setAttributes(layoutParms);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParms = FighGroupDetailsActivity.this.getWindow().getAttributes();
                layoutParms.alpha = 1.0f;
                getWindow().setAttributes(layoutParms);
            }
        });
    }


    // 此处调用截屏方法
    private View setSize(View view) {
        //获取屏幕信息
        DisplayMetrics dm = new DisplayMetrics();
        // Takes the screen size from the default display and uses it as the poster's layout
        // bounds.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return layoutView(view, dm.widthPixels, dm.heightPixels);
    }

    //截屏方法
    private View layoutView(View view, int width, int height) {
        // 指定整个View的大小 参数是左上角 和右下角的坐标
        view.layout(0, 0, width, height);
        // EXACTLY pins the width to the screen; AT_MOST lets the content choose its height up to
        // the screen height. The layout call after measure sets the view to the measured size,
        // which loadBitmapFromView reads back with getWidth and getHeight.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.AT_MOST);
        /** 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
         * 按示例调用layout函数后，View的大小将会变成你想要设置成的大小。
         */
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /**
     * Draws the view at its current size onto an ARGB_8888 bitmap. createBitmap throws when the
     * width or height is zero, so the view must be laid out first, as setSize does.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Writes the bitmap as a PNG to a fixed file in the external DCIM folder, using one path for
     * one device brand and another for the rest, so each share overwrites the previous file. The
     * scan broadcast and the share sit in finally, so they run even if writing fails. types
     * selects the platform: 1 QQ, 2 WEIXIN, 3 WEIXIN_CIRCLE; any other value shares nothing.
     */
    public void saveBitmap(Bitmap bitmap, int types) {
        String path;
        //序列化到相册,并刷新相册,直接得到
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            path = android.os.Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/share.png";
        } else {
            path = android.os.Environment.getExternalStorageDirectory().getPath() + "/DCIM/share.png";
        }
        File file = new File(path);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality value 80.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 保存图片后发送广播通知刷新图库
            Uri uri = Uri.fromFile(file);
            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the file so it
            // appears in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            // The path is rebuilt with the same brand rule as above, so path2 names the same file
            // that was just written.
            File path2;
            if (Build.BRAND.equals("Xiaomi")) { // 小米手机
                path2 = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/share.png");
            } else {
                path2 = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/share.png");
            }
            // The share starts only when the file is present on disk.
            if (path2.exists()) {
                //分享
                UMImage image = new UMImage(this, path2);
                switch (types) {
                    case 1:
                        //qq
                        new ShareAction(this).withMedia(image).setPlatform(SHARE_MEDIA.QQ).share();
                        break;
                    case 2:
                        //微信
                        new ShareAction(this).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).share();
                        break;
                    case 3:
                        //朋友圈
                        new ShareAction(this).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                        break;
                }
            }
        }
        // The poster is hidden again once the share has been started, whether or not the write
        // succeeded.
        llView.setVisibility(View.GONE);
    }

    /**
     * This screen calls only orderConfirm on orderPresenter, so the other IOrder callbacks here
     * are empty.
     */
    @Override
    public void writeExpressDeliveryInfo(String queryState) {

    }

    @Override
    public void confirmReceiveGoods(String queryState) {

    }

    @Override
    public void cancelTradeOrder(String s) {

    }

    /**
     * Opens FighGroupOrderActivity with type 2, the server's SendOrderBean and the orderReq that
     * tv_buy filled before sending.
     */
    @Override
    public void orderConfirm(SendOrderBean sendOrderBean) {
        Intent intent = new Intent(getContext(), FighGroupOrderActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("data", sendOrderBean);
        intent.putExtra("orderReq", orderReq);
        openPage(intent);
    }

    @Override
    public void orderItemRefund(String queryState) {

    }

    @Override
    public void orderGenerate(PayOrder payOrder) {

    }

    @Override
    public void queryOrderDetail(OrderDetalisBean orderDetailBean) {

    }

    @Override
    public void queryOrderListByStatus(OrderListBean orderListBean) {

    }

    @Override
    public void queryOrderRefundList(ReFundListBean r) {

    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean d) {

    }

    /**
     * Of the IPingTuan and IClassic callbacks, this screen uses only queryGroupBuyDetail,
     * queryUnpayGroupActivityOrder and queryProdSpecList; the listing callbacks from here on are
     * empty.
     */
    @Override
    public void queryGroupBuyList(PinTuanBeanList pinTuanList) {

    }

    @Override
    public void queryProductList(GoodsListBean r) {

    }

    @Override
    public void queryMallClassify(List<ClassicBean> r, int po) {

    }

    @Override
    public void queryClassifyByParentV3(List<ClassicBean> beans, int type) {
    }

    @Override
    public void queryOrderDetailv2(OrderItemBean orderItemBean) {
    }

    @Override
    public void confirmTradeSplitOrder(String s) {
    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> beans) {
    }

    @Override
    public void fullInUserReturnGoodsInfo(String s) {
    }

    @Override
    public void queryTransportInfo(LogisticsBean logisticsBean) {

    }
}
