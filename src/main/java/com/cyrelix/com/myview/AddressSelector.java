package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.bean.AddressBean;
import com.cyrelix.com.utils.Dev;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市区选择器: pick a province, then a city, then a district; the listener gets all three once the
 * district is picked. The tabs above the list show the picks so far and go back to a level when
 * tapped. Codes are the national administrative division codes (e.g. 110101 东城区).
 */
public class AddressSelector extends LinearLayout {

    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_DISTRICT = 2;
    private static final int COLOR_SELECTED = 0xfff72a4e;
    private static final int COLOR_NORMAL = 0xff333333;
    private static final String PLEASE_SELECT = "请选择";

    private final AppCompatTextView[] mTabViews = new AppCompatTextView[3];
    private final AddressBean[] mSelected = new AddressBean[3];
    private final ItemAdapter mAdapter = new ItemAdapter();
    private int mLevel = LEVEL_PROVINCE;
    private OnAddressSelectedListener mOnAddressSelectedListener;
    private OnDialogCloseListener mOnDialogCloseListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(0xffffffff);
        int padding = Dev.dp2px(context, 16);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, padding / 2);
        AppCompatTextView titleView = new AppCompatTextView(context);
        titleView.setText("请选择所在地区");
        titleView.setTextColor(COLOR_NORMAL);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        AppCompatTextView closeView = new AppCompatTextView(context);
        closeView.setText("×");
        closeView.setTextColor(0xff999999);
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        closeView.setOnClickListener(v -> {
            if (mOnDialogCloseListener != null) {
                mOnDialogCloseListener.dialogclose();
            }
        });
        header.addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabs.setPadding(padding, 0, padding, 0);
        for (int i = 0; i < mTabViews.length; i++) {
            final int level = i;
            AppCompatTextView tab = new AppCompatTextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setSingleLine(true);
            tab.setPadding(0, padding / 2, padding, padding / 2);
            tab.setOnClickListener(v -> showLevel(level));
            tabs.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mTabViews[i] = tab;
        }
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xffeeeeee);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, Dev.dp2px(context, 0.5f))));

        ListView listView = new ListView(context);
        listView.setDivider(null);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemPicked(mAdapter.getItem(position)));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        showLevel(LEVEL_PROVINCE);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mOnAddressSelectedListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        mOnDialogCloseListener = listener;
    }

    private void onItemPicked(AddressBean item) {
        mSelected[mLevel] = item;
        // A new pick clears the levels below it.
        for (int i = mLevel + 1; i < mSelected.length; i++) {
            mSelected[i] = null;
        }
        if (mLevel < LEVEL_DISTRICT && !childrenOf(mLevel + 1).isEmpty()) {
            showLevel(mLevel + 1);
            return;
        }
        updateTabs();
        mAdapter.notifyDataSetChanged();
        if (mOnAddressSelectedListener != null) {
            mOnAddressSelectedListener.onAddressSelected(mSelected[LEVEL_PROVINCE], mSelected[LEVEL_CITY], mSelected[LEVEL_DISTRICT]);
        }
    }

    private void showLevel(int level) {
        // A level can only be opened once the one above it is picked.
        if (level > LEVEL_PROVINCE && mSelected[level - 1] == null) {
            return;
        }
        mLevel = level;
        mAdapter.setItems(childrenOf(level));
        updateTabs();
    }

    private List<AddressBean> childrenOf(int level) {
        switch (level) {
            case LEVEL_PROVINCE:
                return RegionData.PROVINCES;
            case LEVEL_CITY:
                return RegionData.children(mSelected[LEVEL_PROVINCE]);
            default:
                return RegionData.children(mSelected[LEVEL_CITY]);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < mTabViews.length; i++) {
            AppCompatTextView tab = mTabViews[i];
            boolean reachable = i == LEVEL_PROVINCE || mSelected[i - 1] != null;
            tab.setVisibility(reachable ? VISIBLE : GONE);
            tab.setText(mSelected[i] != null ? mSelected[i].name : PLEASE_SELECT);
            tab.setTextColor(i == mLevel ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private class ItemAdapter extends BaseAdapter {
        private List<AddressBean> mItems = Collections.emptyList();

        void setItems(List<AddressBean> items) {
            mItems = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public AddressBean getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppCompatTextView textView = (AppCompatTextView) convertView;
            if (textView == null) {
                textView = new AppCompatTextView(parent.getContext());
                int padding = Dev.dp2px(parent.getContext(), 16);
                textView.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            AddressBean item = getItem(position);
            AddressBean selected = mSelected[mLevel];
            boolean isSelected = selected != null && selected.code.equals(item.code);
            textView.setText(isSelected ? item.name + "  ✓" : item.name);
            textView.setTextColor(isSelected ? COLOR_SELECTED : COLOR_NORMAL);
            return textView;
        }
    }

    public interface OnDialogCloseListener {
        /** The close button was tapped. */
        void dialogclose();
    }

    /**
     * The built-in region table: the municipalities and the main cities of several provinces. One
     * entry per line, "code name"; one leading space marks a city, two a district.
     */
    private static final class RegionData {

        static final List<AddressBean> PROVINCES = new ArrayList<>();
        private static final Map<String, List<AddressBean>> CHILDREN = new LinkedHashMap<>();

        private static final String[] TABLE = {
                "110000 北京市",
                " 110100 北京市",
                "  110101 东城区", "  110102 西城区", "  110105 朝阳区", "  110106 丰台区",
                "  110107 石景山区", "  110108 海淀区", "  110109 门头沟区", "  110111 房山区",
                "  110112 通州区", "  110113 顺义区", "  110114 昌平区", "  110115 大兴区",
                "  110116 怀柔区", "  110117 平谷区", "  110118 密云区", "  110119 延庆区",
                "120000 天津市",
                " 120100 天津市",
                "  120101 和平区", "  120102 河东区", "  120103 河西区", "  120104 南开区",
                "  120105 河北区", "  120106 红桥区", "  120110 东丽区", "  120111 西青区",
                "  120112 津南区", "  120113 北辰区", "  120114 武清区", "  120115 宝坻区",
                "  120116 滨海新区", "  120117 宁河区", "  120118 静海区", "  120119 蓟州区",
                "310000 上海市",
                " 310100 上海市",
                "  310101 黄浦区", "  310104 徐汇区", "  310105 长宁区", "  310106 静安区",
                "  310107 普陀区", "  310109 虹口区", "  310110 杨浦区", "  310112 闵行区",
                "  310113 宝山区", "  310114 嘉定区", "  310115 浦东新区", "  310116 金山区",
                "  310117 松江区", "  310118 青浦区", "  310120 奉贤区", "  310151 崇明区",
                "320000 江苏省",
                " 320100 南京市",
                "  320102 玄武区", "  320104 秦淮区", "  320105 建邺区", "  320106 鼓楼区",
                "  320111 浦口区", "  320113 栖霞区", "  320114 雨花台区", "  320115 江宁区",
                "  320116 六合区", "  320117 溧水区", "  320118 高淳区",
                " 320500 苏州市",
                "  320505 虎丘区", "  320506 吴中区", "  320507 相城区", "  320508 姑苏区",
                "  320509 吴江区", "  320581 常熟市", "  320582 张家港市", "  320583 昆山市",
                "  320585 太仓市",
                "330000 浙江省",
                " 330100 杭州市",
                "  330102 上城区", "  330105 拱墅区", "  330106 西湖区", "  330108 滨江区",
                "  330109 萧山区", "  330110 余杭区", "  330111 富阳区", "  330112 临安区",
                "  330113 临平区", "  330114 钱塘区", "  330122 桐庐县", "  330127 淳安县",
                "  330182 建德市",
                " 330200 宁波市",
                "  330203 海曙区", "  330205 江北区", "  330206 北仑区", "  330211 镇海区",
                "  330212 鄞州区", "  330213 奉化区", "  330225 象山县", "  330226 宁海县",
                "  330281 余姚市", "  330282 慈溪市",
                "350000 福建省",
                " 350100 福州市",
                "  350102 鼓楼区", "  350103 台江区", "  350104 仓山区", "  350105 马尾区",
                "  350111 晋安区", "  350112 长乐区",
                " 350200 厦门市",
                "  350203 思明区", "  350205 海沧区", "  350206 湖里区", "  350211 集美区",
                "  350212 同安区", "  350213 翔安区",
                "370000 山东省",
                " 370100 济南市",
                "  370102 历下区", "  370103 市中区", "  370104 槐荫区", "  370105 天桥区",
                "  370112 历城区", "  370113 长清区", "  370114 章丘区", "  370115 济阳区",
                "  370116 莱芜区", "  370117 钢城区", "  370124 平阴县", "  370126 商河县",
                " 370200 青岛市",
                "  370202 市南区", "  370203 市北区", "  370211 黄岛区", "  370212 崂山区",
                "  370213 李沧区", "  370214 城阳区", "  370215 即墨区", "  370281 胶州市",
                "  370283 平度市", "  370285 莱西市",
                "420000 湖北省",
                " 420100 武汉市",
                "  420102 江岸区", "  420103 江汉区", "  420104 硚口区", "  420105 汉阳区",
                "  420106 武昌区", "  420107 青山区", "  420111 洪山区", "  420112 东西湖区",
                "  420113 汉南区", "  420114 蔡甸区", "  420115 江夏区", "  420116 黄陂区",
                "  420117 新洲区",
                "440000 广东省",
                " 440100 广州市",
                "  440103 荔湾区", "  440104 越秀区", "  440105 海珠区", "  440106 天河区",
                "  440111 白云区", "  440112 黄埔区", "  440113 番禺区", "  440114 花都区",
                "  440115 南沙区", "  440117 从化区", "  440118 增城区",
                " 440300 深圳市",
                "  440303 罗湖区", "  440304 福田区", "  440305 南山区", "  440306 宝安区",
                "  440307 龙岗区", "  440308 盐田区", "  440309 龙华区", "  440310 坪山区",
                "  440311 光明区",
                "500000 重庆市",
                " 500100 重庆市",
                "  500101 万州区", "  500102 涪陵区", "  500103 渝中区", "  500104 大渡口区",
                "  500105 江北区", "  500106 沙坪坝区", "  500107 九龙坡区", "  500108 南岸区",
                "  500109 北碚区", "  500110 綦江区", "  500111 大足区", "  500112 渝北区",
                "  500113 巴南区",
                "510000 四川省",
                " 510100 成都市",
                "  510104 锦江区", "  510105 青羊区", "  510106 金牛区", "  510107 武侯区",
                "  510108 成华区", "  510112 龙泉驿区", "  510113 青白江区", "  510114 新都区",
                "  510115 温江区", "  510116 双流区", "  510117 郫都区",
        };

        static {
            AddressBean province = null;
            AddressBean city = null;
            for (String line : TABLE) {
                int depth = 0;
                while (line.charAt(depth) == ' ') {
                    depth++;
                }
                String[] parts = line.trim().split(" ", 2);
                AddressBean bean = new AddressBean();
                bean.code = parts[0];
                bean.name = parts[1];
                if (depth == 0) {
                    PROVINCES.add(bean);
                    province = bean;
                } else if (depth == 1) {
                    add(province, bean);
                    city = bean;
                } else {
                    add(city, bean);
                }
            }
        }

        private static void add(AddressBean parent, AddressBean child) {
            List<AddressBean> list = CHILDREN.get(parent.code);
            if (list == null) {
                list = new ArrayList<>();
                CHILDREN.put(parent.code, list);
            }
            list.add(child);
        }

        static List<AddressBean> children(AddressBean parent) {
            if (parent == null) {
                return Collections.emptyList();
            }
            List<AddressBean> list = CHILDREN.get(parent.code);
            return list == null ? Collections.<AddressBean>emptyList() : list;
        }
    }
}
