/*
 * Renders a promotion tile: a background image, a title, a price with sized parts, and a line
 * saying when an activity starts or ends, in one of three size variants picked by a layout
 * attribute. The constructor reads the variant, inflates the matching layout and caches the child
 * views. Callers then pass data through one of the two setBean overloads, which build the time
 * text from the current clock. Both hand price, style and a clock flag to dealTypeOfTheme, which
 * rebuilds the shared SpannableStringBuilder and restyles image, colors, text sizes and margins
 * for that variant and style. Only variant 1 looks up the countdown view and its container, so
 * those fields stay null in the other variants.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.Dev;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Extends FrameLayout, and dealTypeOfTheme casts the children's layout params to
 * FrameLayout.LayoutParams and edits their margins in place. That cast needs the inflated children
 * to carry FrameLayout params; any other params type makes it throw ClassCastException.
 */
public class ThemeItemView extends FrameLayout implements View.OnClickListener {

    /**
     * Size variant read from the styleable, defaulting to 1. Value 1 selects the detail layout and
     * the largest sizing table. Values 2 and 3 select the base layout and smaller tables. Any
     * other value inflates the base layout, but dealTypeOfTheme then changes nothing except the
     * price text.
     */
    private int mScreenWeight;
    /**
     * Pattern of unpadded month, two-digit day and 24-hour time, so month 3, day 5 at 14:30 prints
     * 3月05号 14:30. Only the second setBean overload uses this field; the first overload builds new
     * formatters on each call.
     */
    private final SimpleDateFormat mSimpleDateFormat;
    /**
     * One builder reused by every dealTypeOfTheme call: cleared, refilled, given spans, then set
     * on the price view.
     */
    private final SpannableStringBuilder mStringBuilder;
    /**
     * Held only so that Dev.dp2px can be called with a Context while margins are set.
     */
    private Context mContext;
    private AppCompatImageView itemThemeBg;
    private AppCompatTextView itemThemeTitle;
    private AppCompatTextView itemThemePrice;
    private AppCompatTextView itemThemeTime;
    /**
     * Looked up only when mScreenWeight is 1 and null otherwise, which is why the first setBean
     * checks it for null before each use.
     */
    private SpikeCountDownMsTimeView itemThemeDayTime;
    /**
     * Like the countdown view, looked up only in variant 1; dealTypeOfTheme reads its params only
     * inside the variant 1 branch, so the null it holds in other variants is never dereferenced.
     */
    private LinearLayoutCompat itemTimeLayout;

    /**
     * Returns null unless this view was inflated as variant 1.
     */
    public SpikeCountDownMsTimeView getItemThemeDayTime() {
        return itemThemeDayTime;
    }

    /**
     * Chains with null attributes, so obtainStyledAttributes yields no value and the variant falls
     * back to 1.
     */
    public ThemeItemView(Context context) {
        this(context,null);
    }

    /**
     * Chains with defStyleAttr 0, so only the attributes given in XML apply.
     */
    public ThemeItemView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * Order matters here: the variant must be read before inflation, because it chooses both the
     * layout resource and which optional children get looked up.
     */
    public ThemeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // With null attrs this still returns a TypedArray, and every lookup on it gives the
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeItemView);
        // Reads index 0 rather than a generated R.styleable constant, so the variant attribute
        // must stay the first entry of the ThemeItemView styleable, or another attribute is read
        // here.
        mScreenWeight = typedArray.getInt(0,1);

        // Recycled right after the single read; the value is already copied into mScreenWeight,
        // and the array must not be touched after this line.
        typedArray.recycle();
        mSimpleDateFormat = new SimpleDateFormat("M月dd号 HH:mm", Locale.getDefault());
        //从布局文件填充主题
        View view = inflate(context, mScreenWeight == 1?R.layout.view_theme_detail:R.layout.view_theme_base, this);
        // inflate with this as root attaches the layout to this view and returns this view, so
        // each findViewById here searches the children just added. Title, price, time and
        // background are looked up in both layouts and are assumed to exist in both.
        itemThemeBg = (AppCompatImageView) view.findViewById(R.id.item_theme_bg);
        itemThemeTitle = (AppCompatTextView) view.findViewById(R.id.item_theme_title);
        itemThemePrice = (AppCompatTextView) view.findViewById(R.id.item_theme_price);
        itemThemeTime = (AppCompatTextView) view.findViewById(R.id.item_theme_time);
        // The countdown view and its container exist only in the detail layout, so they are looked
        // up only for variant 1.
        if (mScreenWeight == 1) {
            itemThemeDayTime = (SpikeCountDownMsTimeView) view.findViewById(R.id.item_theme_day_time);
            itemTimeLayout = (LinearLayoutCompat) view.findViewById(R.id.item_time_layout);
        }
        // Built last; it is final, so this one builder serves for the whole life of the view.
        mStringBuilder = new SpannableStringBuilder();
    }

    /**
     * @param style             主题样式
     * @param isShow             是否需要显示
     * @param title             标题
     * @param price             价格
     * @param sTime             活动开始时间
     * @param endTime           活动结束时间
     */
    public void setBean(int style, boolean isShow, String title, String price, long sTime, long endTime) {
        // If isShow is false this overload returns at once, without hiding the view or clearing
        // any text, unlike the other overload, which sets GONE. It also never sets VISIBLE, so a
        // view hidden earlier stays hidden.
        if (isShow) {
            // True only on branches that take the clock-height layout. dealTypeOfTheme uses it for
            // just one thing: choosing the larger bottom margin of the time container in variant
            // 1.
            boolean isNeedShowClock = false;
            // Three windows: not started yet, running strictly between start and end, or neither.
            // If sTime equals the current millisecond, or the end has passed, neither branch runs
            // and the time text keeps whatever an earlier call left there. The clock is read anew
            // in each comparison, so the values can differ by a few milliseconds.
            if (sTime > System.currentTimeMillis()) {
                //现在时间是否小于活动起始时间，只做展示开始
                long firstSecond = sTime - System.currentTimeMillis();

                // Two Calendars in the device's default time zone give day-of-year numbers for now
                // and the start. This branch compares only those numbers, not the years.
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date(System.currentTimeMillis()));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(sTime));

                int currentDay = instance.get(Calendar.DAY_OF_YEAR);
                int futureDay = calendar.get(Calendar.DAY_OF_YEAR);

                // Same day: shows 今天 with the start time, sets the text to 18dp and starts the
                // countdown to the start. Example: now 09:00 and start 14:30 the same day give
                // 今天14:30开始 and firstSecond 19,800,000 ms (5.5 hours).
                if (currentDay == futureDay) {
                    //判断是不是同一天
                    String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(sTime));
                    if (itemThemeTime != null){
                        itemThemeTime.setText("今天" + time + "开始");
                        itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                    }
                    if (itemThemeDayTime != null) {
                        itemThemeDayTime.setVisibility(VISIBLE);
                        // Passes 10 as the second argument; every other countdown call in this
                        // class passes 100.
                        itemThemeDayTime.startNoText(firstSecond, 10);
                    }
                    // Marks the clock layout so variant 1 uses the taller bottom margin for the
                    // time container.
                    isNeedShowClock = true;
                } else {
                    // Next calendar day: the countdown runs only if the start is under 86,400,000
                    // ms (24 hours) away, but the 明天 text is set either way. Example: now 20:00
                    // and start 10:00 tomorrow is 14 hours, so the countdown runs; now 08:00 and
                    // start 10:00 tomorrow is 26 hours, so only the text changes.
                    if (currentDay == (futureDay - 1)) {
                        //判断是否是下一天
                        if (firstSecond < 86400000) {
                            //24小时内的一天显示倒计时
                            if (itemThemeTime != null){
                                // The 18dp size is applied only with the countdown; otherwise the
                                // size stays as the layout or an earlier call left it.
                                itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                            }
                            if (itemThemeDayTime != null) {
                                itemThemeDayTime.setVisibility(VISIBLE);
                                itemThemeDayTime.startNoText(firstSecond, 100);
                            }
                            isNeedShowClock = true;
                        }
                        // Runs whether or not the 24-hour test passed, so the 明天 label always
                        // matches the day test above.
                        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(sTime));
                        if (itemThemeTime != null) {
                            itemThemeTime .setText("明天" + time + "开始");
                        }
                    } else if (currentDay == (futureDay - 2)) {
                        //判断是否是再下一天
                        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(sTime));
                        if (itemThemeTime != null){
                            itemThemeTime.setText("后天" + time + "开始");
                        }
                    } else {
                        //其他时间显示 月日
                        String time = new SimpleDateFormat("M月dd号 HH:mm", Locale.getDefault()).format(new Date(sTime));
                        if (itemThemeTime != null) {
                            itemThemeTime.setText(time + "开始");
                        }
                    }
                }
            } else if (endTime > System.currentTimeMillis() && sTime < System.currentTimeMillis()) {
                //    现在时间大于开始时间，且小于结束时间，只做展示结束
                long firstSecond = endTime - System.currentTimeMillis();

                // Running window: the same day tests are made against endTime, but here the years
                // are compared too. A different year switches to elapsed-time thresholds, because
                // day-of-year numbers from two years cannot be subtracted.
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date(System.currentTimeMillis()));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(endTime));

                int currentDay = instance.get(Calendar.DAY_OF_YEAR);
                int futureDay = calendar.get(Calendar.DAY_OF_YEAR);

                int currentYear = instance.get(Calendar.YEAR);
                int futureYear = calendar.get(Calendar.YEAR);
                // Same year: day-of-year numbers are directly comparable, so a difference of 0, 1
                // or 2 picks 今天, 明天 or 后天.
                if (currentYear == futureYear) {
                    // Ends today: 今天 label at 18dp, and a countdown to the end with firstSecond =
                    // endTime − now.
                    if (currentDay == futureDay) {
                        //判断是不是同一天
                        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(endTime));
                        if (itemThemeTime != null){
                            itemThemeTime.setText("今天" + time + "结束");
                            itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                        }
                        if (itemThemeDayTime != null) {
                            itemThemeDayTime.setVisibility(VISIBLE);
                            itemThemeDayTime.startNoText(firstSecond, 100);
                        }
                        isNeedShowClock = true;
                    } else {
                        // Ends tomorrow: the countdown starts only under 24 hours. Unlike the
                        // matching start case, this path neither sets the clock flag nor enlarges
                        // the text, so variant 1 keeps the shorter margin.
                        if (currentDay == (futureDay - 1)) {
                            //判断是否是下一天
                            if (firstSecond < 86400000) {
                                //24小时内的一天显示倒计时
                                if (itemThemeDayTime != null) {
                                    itemThemeDayTime.setVisibility(VISIBLE);
                                    itemThemeDayTime.startNoText(firstSecond, 100);
                                }
                            }
                            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(endTime));
                            if (itemThemeTime != null) {
                                itemThemeTime .setText("明天" + time + "结束");
                            }
                        } else if (currentDay == (futureDay - 2)) {
                            //判断是否是下下一天
                            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(endTime));
                            if (itemThemeTime != null){
                                itemThemeTime.setText("后天" + time + "结束");
                            }
                        } else {
                            //其他时间显示 月日
                            String time = new SimpleDateFormat("M月dd号 HH:mm", Locale.getDefault()).format(new Date(endTime));
                            if (itemThemeTime != null) {
                                itemThemeTime.setText(time + "结束");
                            }
                        }
                    }
                } else {   //跨年
                    // Different year: elapsed time decides. Under 24 hours the countdown runs and
                    // the label is 今天 only if the day numbers match, otherwise 明天. Example: now
                    // 22:00 on the year's last day and end 08:00 the next day is 10 hours away
                    // with unequal day numbers, so 明天08:00结束.
                    if (firstSecond < 86400000) {
                        //24小时内显示倒计时
                        if (itemThemeTime != null){
                            itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                        }
                        if (itemThemeDayTime != null) {
                            itemThemeDayTime.setVisibility(VISIBLE);
                            itemThemeDayTime.startNoText(firstSecond, 100);
                        }
                        isNeedShowClock = true;
                        //判断是否是同一天
                        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(endTime));
                        if (currentDay == futureDay) {
                            if (itemThemeTime != null) {
                                itemThemeTime.setText("今天" + time + "结束");
                            }
                        } else {
                            if (itemThemeTime != null) {
                                itemThemeTime.setText("明天" + time + "结束");
                            }
                        }
                    } else {
                        // Between 24 and 48 hours (172,800,000 ms) the label is always 后天, set
                        // from the duration and not from a calendar day difference.
                        if (firstSecond < 172800000) {
                            //判断是否是下下一天
                            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(endTime));
                            if (itemThemeTime != null){
                                itemThemeTime.setText("后天" + time + "结束");
                            }
                        } else {
                            //其他时间显示 年月日
                            isNeedShowClock = true;
                            String time = new SimpleDateFormat("yyyy年M月dd号 HH:mm", Locale.getDefault()).format(new Date(endTime));
                            if (itemThemeTime != null) {
                                // The 18dp size is set only when the time view exists; the text is
                                // written in the same guard.
                                itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                                itemThemeTime .setText(time + "结束");
                            }
                        }
                    }


                }
            }
            // Title and price are applied after the time branches so that the clock flag computed
            // above reaches dealTypeOfTheme.
            if (itemThemeTitle != null){
                itemThemeTitle.setText(title);
            }
            // The style is passed with the price; dealTypeOfTheme returns early on an empty price,
            // leaving background and margins as they were.
            dealTypeOfTheme(price, style,isNeedShowClock);
        }
    }

    /**
     * Takes the arguments in a different order and manages visibility itself: it shows the view,
     * sets title and price with the clock flag false, then writes a start or end line with the
     * shared month-day formatter. It hides the view when neither window matches, and it never
     * starts a countdown or changes text size.
     */
    public void setBean(boolean isShow, String title, String price, long sTime, long endTime, int style){

        // When isShow is false the whole tile is set GONE, so no styling work is done.
        if (isShow) {
            // Set VISIBLE first, so a view hidden by an earlier call reappears before the window
            // test can hide it again.
            setVisibility(VISIBLE);
            if (itemThemeTitle != null){
                itemThemeTitle.setText(title);
            }
            // Price styling runs before the time test, so even a tile about to be hidden has its
            // spans and margins rebuilt.
            dealTypeOfTheme(price,style,false);
            // Same strict comparisons as the first overload; a start equal to the current
            // millisecond matches neither branch.
            if (sTime > System.currentTimeMillis()) {
                //现在时间是否小于活动起始时间，只做展示开始
                String timeS = mSimpleDateFormat.format(new Date(sTime));
                if (itemThemeTitle != null) {
                    itemThemeTime .setText(timeS + "开始");
                }
            } else if (endTime > System.currentTimeMillis() && sTime < System.currentTimeMillis()) {
                //    现在时间大于开始时间，且小于结束时间，只做展示结束
                String timeS = mSimpleDateFormat.format(new Date(endTime));
                if (itemThemeTitle != null) {
                    itemThemeTime .setText(timeS + "结束");
                }
            }else{
                // Reached when the end has passed, or when sTime equals the current time, since
                // both comparisons are strict.
                setVisibility(GONE);
            }

        } else {
            // The isShow false case hides the tile without touching its contents.
            setVisibility(GONE);
        }

    }

    /**
     * Rebuilds the price text and restyles every child for the current variant and style. The
     * price must not be null. An empty string returns before any change, leaving the previous
     * background, colors, margins and price text in place.
     */
    private void dealTypeOfTheme(String price, int style, boolean isNeedShowClock) {
        if ("".equals(price)) return;

        // A price with no dot gets .0 added so that a separator is always found. Example: 12
        // becomes 12.0. A price that already has a dot is kept as it is; with several dots, the
        // first one is the separator.
        if (!price.contains(".")) {
            price = price + ".0";
        }
        // Drops the previous call's text, so this builder holds only the new price.
        mStringBuilder.clear();
        int separatorIndex = 0;
        //样式6不加货币符号
        if (style == 6) {
            mStringBuilder.append(price);
            separatorIndex = price.indexOf(".");
        } else {
            mStringBuilder.append("¥").append(price);
            separatorIndex = price.indexOf(".") + 1;
        }
        // Variant 1 places the time container itemTimeLayout by left and bottom margins, and its
        // title is always 15dp. Each style case sets the background image, title size, color and
        // margins, price color, the price spans, price margins, and time color plus container
        // margins.
        if(mScreenWeight == 1){
            switch (style){
                case 1:
                    // Style 1: white title, price and time on its own background.
                    itemThemeBg.setImageResource(R.mipmap.theme_big_1);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    // Params are fetched and changed in place rather than replaced. The variable
                    // is reused below for the price params.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,11.5f);
                    params.bottomMargin = Dev.dp2px(mContext,46);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(16, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // VerticalTopSpan gets 2 on the sign in most styles; styles 4 and 8 pass 0 in
                    // every variant.
                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(40, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(39, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(26,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,13);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextColor(Color.WHITE);
                    FrameLayout.LayoutParams timeLayoutParams = (FrameLayout.LayoutParams) itemTimeLayout.getLayoutParams();
                    timeLayoutParams.leftMargin = Dev.dp2px(mContext,120);
                    // The clock flag picks 16 when a countdown branch was taken, else 12.
                    timeLayoutParams.bottomMargin = Dev.dp2px(mContext, isNeedShowClock?16:12);

                    break;
                // Style 2: same span table as style 1, with a red title and price (0xFFFF1923),
                // white time, and a container bottom margin of 7 or 5 by the clock flag.
                case 2:
                    itemThemeBg.setImageResource(R.mipmap.theme_big_2);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                    itemThemeTitle.setTextColor(0xFFFF1923);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,23);
                    params.bottomMargin = Dev.dp2px(mContext,53);
                    itemThemePrice.setTextColor(0xFFFF1923);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(16, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(40, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(39, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(26,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,20);
                    params.bottomMargin = Dev.dp2px(mContext,1);
                    itemThemeTime.setTextColor(Color.WHITE);
                    timeLayoutParams = (FrameLayout.LayoutParams) itemTimeLayout.getLayoutParams();
                    timeLayoutParams.leftMargin = Dev.dp2px(mContext,120);
                    timeLayoutParams.bottomMargin = Dev.dp2px(mContext, isNeedShowClock?7:5);
                    break;
                // Style 3: white text, title bottom margin 50, and container margins like style 1.
                case 3:
                    itemThemeBg.setImageResource(R.mipmap.theme_big_3);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,11.5f);
                    params.bottomMargin = Dev.dp2px(mContext,50);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(16, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(40, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(39, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(26,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,15);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextColor(Color.WHITE);
                    timeLayoutParams = (FrameLayout.LayoutParams) itemTimeLayout.getLayoutParams();
                    timeLayoutParams.leftMargin = Dev.dp2px(mContext,120);
                    timeLayoutParams.bottomMargin = Dev.dp2px(mContext, isNeedShowClock?16:12);
                    break;
                // Style 4: orange time text (0xFFF56F16) and a VerticalTopSpan argument of 0; the
                // container margin is 14 or 10.
                case 4:
                    itemThemeBg.setImageResource(R.mipmap.theme_big_4);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,9);
                    params.bottomMargin = Dev.dp2px(mContext,50);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(16, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(0),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(40, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(39, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(26,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,8);
                    params.bottomMargin = Dev.dp2px(mContext,1);
                    itemThemeTime.setTextColor(0xFFF56F16);
                    timeLayoutParams = (FrameLayout.LayoutParams) itemTimeLayout.getLayoutParams();
                    timeLayoutParams.leftMargin = Dev.dp2px(mContext,120);
                    timeLayoutParams.bottomMargin = Dev.dp2px(mContext, isNeedShowClock?14:10);
                    break;
                // Style 5: the container's left margin is 124 rather than 120, with a bottom
                // margin of 17 or 13.
                case 5:
                    itemThemeBg.setImageResource(R.mipmap.theme_big_5);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,22);
                    params.bottomMargin = Dev.dp2px(mContext,50);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(16, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(40, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(39, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(26,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,22);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextColor(Color.WHITE);
                    timeLayoutParams = (FrameLayout.LayoutParams) itemTimeLayout.getLayoutParams();
                    timeLayoutParams.leftMargin = Dev.dp2px(mContext,124);
                    timeLayoutParams.bottomMargin = Dev.dp2px(mContext, isNeedShowClock?17:13);
                    break;
                // Style 6, no currency sign. For 12.0, separatorIndex is 2, so VerticalTopSpan
                // lands on the first digit and the 40dp span covers 0..2. The decimals end at
                // price.length(), the builder's length without a sign.
                case 6:
                    itemThemeBg.setImageResource(R.mipmap.theme_big_6);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,23);
                    params.bottomMargin = Dev.dp2px(mContext,60);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //无货币符号
                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(40, true),0,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(39, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(26,true),separatorIndex+1,price.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,25);
                    params.bottomMargin = Dev.dp2px(mContext,14);
                    itemThemeTime.setTextColor(Color.WHITE);
                    timeLayoutParams = (FrameLayout.LayoutParams) itemTimeLayout.getLayoutParams();
                    timeLayoutParams.leftMargin = Dev.dp2px(mContext,124);
                    timeLayoutParams.bottomMargin = Dev.dp2px(mContext, isNeedShowClock?14:10);
                    break;
                // Style 7: dark time text (0xFF262626) and the smallest clock-flag margins, 12 or
                // 7.
                case 7:
                    itemThemeBg.setImageResource(R.mipmap.theme_big_7);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,16);
                    params.bottomMargin = Dev.dp2px(mContext,48);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(16, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(40, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(39, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(26,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,16.5f);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextColor(0xFF262626);
                    timeLayoutParams = (FrameLayout.LayoutParams) itemTimeLayout.getLayoutParams();
                    timeLayoutParams.leftMargin = Dev.dp2px(mContext,124);
                    timeLayoutParams.bottomMargin = Dev.dp2px(mContext, isNeedShowClock?12:7);
                    break;
                // Style 8: dark red title and price (0xFFD60C17), VerticalTopSpan 0, and a half-dp
                // title bottom margin.
                case 8:
                    itemThemeBg.setImageResource(R.mipmap.theme_big_8);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                    itemThemeTitle.setTextColor(0xFFD60C17);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,9);
                    params.bottomMargin = Dev.dp2px(mContext,56.5f);
                    itemThemePrice.setTextColor(0xFFD60C17);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(16, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(0),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(40, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(39, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(26,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,8);
                    params.bottomMargin = Dev.dp2px(mContext,2);
                    itemThemeTime.setTextColor(Color.WHITE);
                    timeLayoutParams = (FrameLayout.LayoutParams) itemTimeLayout.getLayoutParams();
                    timeLayoutParams.leftMargin = Dev.dp2px(mContext,120);
                    timeLayoutParams.bottomMargin = Dev.dp2px(mContext, isNeedShowClock?14:10);
                    break;
                // Any other style, including 0, uses its own background with the ¥ layout and
                // margins 6 or 2 by the clock flag.
                default:
                    itemThemeBg.setImageResource(R.mipmap.particulars_label);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,14);
                    params.bottomMargin = Dev.dp2px(mContext,44);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(16, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(40, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(39, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(26,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,12);
                    params.bottomMargin = Dev.dp2px(mContext,2);
                    itemThemeTime.setTextColor(Color.WHITE);
                    timeLayoutParams = (FrameLayout.LayoutParams) itemTimeLayout.getLayoutParams();
                    timeLayoutParams.leftMargin = Dev.dp2px(mContext,120);
                    timeLayoutParams.bottomMargin = Dev.dp2px(mContext, isNeedShowClock?6:2);
                    break;
            }
        }else if(mScreenWeight == 2){
            // Variant 2 sizes: sign 8dp, digits and dot 18dp, decimals 12dp. Here itemThemeTime is
            // sized directly and placed by right and bottom margins. Styles outside 0 to 8 match
            // no case, and only the price text changes.
            switch (style){
                // Style 0 exists only in variants 2 and 3; here it has a 9dp title and 11dp time
                // text, larger and smaller than the other styles in this table.
                case 0:
                    itemThemeBg.setImageResource(R.mipmap.list_label);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,5);
                    params.bottomMargin = Dev.dp2px(mContext,26);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12,true),separatorIndex+1,price.length()  + 1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,5);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
                    itemThemeTime.setTextColor(Color.WHITE);
                    // The params variable is reused a third time, for the time view itself rather
                    // than a container.
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,5);
                    params.bottomMargin = Dev.dp2px(mContext,3);
                    break;
                // Style 1: 7dp title and 12dp time, the sizes most styles of this variant use.
                case 1:
                    itemThemeBg.setImageResource(R.mipmap.theme_center_1);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,7);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,4.5f);
                    params.bottomMargin = Dev.dp2px(mContext,22);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,5);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,10);
                    params.bottomMargin = Dev.dp2px(mContext,6.5f);
                    break;
                // Style 2: red title and price as in variant 1, with fractional dp margins passed
                // straight to Dev.dp2px.
                case 2:
                    itemThemeBg.setImageResource(R.mipmap.theme_center_2);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,7);
                    itemThemeTitle.setTextColor(0xFFFF1923);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,10.5f);
                    params.bottomMargin = Dev.dp2px(mContext,22.5f);
                    itemThemePrice.setTextColor(0xFFFF1923);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,10.5f);
                    params.bottomMargin = Dev.dp2px(mContext,2);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,6f);
                    params.bottomMargin = Dev.dp2px(mContext,2.5f);
                    break;
                case 3:
                    itemThemeBg.setImageResource(R.mipmap.theme_center_3);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,7);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,1.5f);
                    params.bottomMargin = Dev.dp2px(mContext,25);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,5.5f);
                    params.bottomMargin = Dev.dp2px(mContext,2f);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,4);
                    params.bottomMargin = Dev.dp2px(mContext,5.5f);
                    break;
                // Style 4: orange time text and VerticalTopSpan 0, as in the other variants.
                case 4:
                    itemThemeBg.setImageResource(R.mipmap.theme_center_4);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,7);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,5.5f);
                    params.bottomMargin = Dev.dp2px(mContext,23.5f);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new VerticalTopSpan(0),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,5.5f);
                    params.bottomMargin = Dev.dp2px(mContext,1f);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                    itemThemeTime.setTextColor(0xFFF56F16);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,6);
                    params.bottomMargin = Dev.dp2px(mContext,4);
                    break;
                // Style 5: the title is 8dp instead of 7dp.
                case 5:
                    itemThemeBg.setImageResource(R.mipmap.theme_center_5);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,6.5f);
                    params.bottomMargin = Dev.dp2px(mContext,22);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,7f);
                    params.bottomMargin = Dev.dp2px(mContext,1f);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,4);
                    params.bottomMargin = Dev.dp2px(mContext,6.5f);
                    break;
                // Style 6: no sign, so the digit span starts at 0 and the decimals end at
                // price.length(); the price bottom margin is 7, the largest in this table.
                case 6:
                    itemThemeBg.setImageResource(R.mipmap.theme_center_6);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,7);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,9);
                    params.bottomMargin = Dev.dp2px(mContext,28);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //无货币符号
                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),0,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12,true),separatorIndex+1,price.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,10);
                    params.bottomMargin = Dev.dp2px(mContext,7);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,5.5f);
                    params.bottomMargin = Dev.dp2px(mContext,5);
                    break;
                // Style 7: 8dp title and dark time text.
                case 7:
                    itemThemeBg.setImageResource(R.mipmap.theme_center_7);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,6);
                    params.bottomMargin = Dev.dp2px(mContext,20);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,5.5f);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                    itemThemeTime.setTextColor(0xFF262626);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,5);
                    params.bottomMargin = Dev.dp2px(mContext,3.5f);
                    break;
                // Style 8: dark red title and price with VerticalTopSpan 0.
                case 8:
                    itemThemeBg.setImageResource(R.mipmap.theme_center_8);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,7);
                    itemThemeTitle.setTextColor(0xFFD60C17);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,3.5f);
                    params.bottomMargin = Dev.dp2px(mContext,24);
                    itemThemePrice.setTextColor(0xFFD60C17);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(0),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,3.5f);
                    params.bottomMargin = Dev.dp2px(mContext,2);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,9.5f);
                    params.bottomMargin = Dev.dp2px(mContext,5);
                    break;
            }

        }else if(mScreenWeight == 3){
            // Variant 3 sizes: sign 5dp, digits 14dp, dot 12dp in styles 0 to 3 and 14dp in styles
            // 4 to 8, decimals 8dp. Styles outside 0 to 8 match no case.
            switch (style){
                // Style 0 uses its own background with a 7dp title and 7dp time; the other styles
                // here use a 5dp title and 8dp time.
                case 0:
                    itemThemeBg.setImageResource(R.mipmap.home_zq_list_label);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,7);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,4);
                    params.bottomMargin = Dev.dp2px(mContext,21);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(5, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,4);
                    params.bottomMargin = Dev.dp2px(mContext,2);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,7);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,2f);
                    params.bottomMargin = Dev.dp2px(mContext,2f);
                    break;
                // Style 1: small background with white text.
                case 1:
                    itemThemeBg.setImageResource(R.mipmap.theme_small_1);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,5);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,2f);
                    params.bottomMargin = Dev.dp2px(mContext,13);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(5, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,2.5f);
                    // The price gets a negative bottom margin here, the only negative margin in
                    // the class.
                    params.bottomMargin = Dev.dp2px(mContext,-2f);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,5);
                    params.bottomMargin = Dev.dp2px(mContext,3);
                    break;
                // Style 2: red title and price, and time margins of 2 and 1.5.
                case 2:
                    itemThemeBg.setImageResource(R.mipmap.theme_small_2);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,5);
                    itemThemeTitle.setTextColor(0xFFFF1923);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,6);
                    params.bottomMargin = Dev.dp2px(mContext,15);
                    itemThemePrice.setTextColor(0xFFFF1923);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(5, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,6);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,2f);
                    params.bottomMargin = Dev.dp2px(mContext,1.5f);
                    break;
                // Style 3: title left margin of 1, the smallest in this table.
                case 3:
                    itemThemeBg.setImageResource(R.mipmap.theme_small_3);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,5);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,1f);
                    params.bottomMargin = Dev.dp2px(mContext,15);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(5, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,2.5f);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,4);
                    params.bottomMargin = Dev.dp2px(mContext,2.5f);
                    break;
                // Style 4: orange time text and VerticalTopSpan 0; from here on the dot shares the
                // 14dp digit size.
                case 4:
                    itemThemeBg.setImageResource(R.mipmap.theme_small_4);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,5);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,4);
                    params.bottomMargin = Dev.dp2px(mContext,15);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(5, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new VerticalTopSpan(0),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,2.5f);
                    params.bottomMargin = Dev.dp2px(mContext,0f);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
                    itemThemeTime.setTextColor(0xFFF56F16);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,4);
                    params.bottomMargin = Dev.dp2px(mContext,3);
                    break;
                // Style 5: a time right margin of 1.
                case 5:
                    itemThemeBg.setImageResource(R.mipmap.theme_small_5);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,5);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,4f);
                    params.bottomMargin = Dev.dp2px(mContext,15);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(5, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,4f);
                    params.bottomMargin = Dev.dp2px(mContext,0f);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,1);
                    params.bottomMargin = Dev.dp2px(mContext,3);
                    break;
                // Style 6: no sign; the spans start at 0 and end at price.length(), as in the
                // other tables.
                case 6:
                    itemThemeBg.setImageResource(R.mipmap.theme_small_6);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,5);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,5);
                    params.bottomMargin = Dev.dp2px(mContext,18);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //无货币符号
                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),0,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8,true),separatorIndex+1,price.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,5);
                    params.bottomMargin = Dev.dp2px(mContext,3.5f);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,2);
                    params.bottomMargin = Dev.dp2px(mContext,3);
                    break;
                // Style 7: dark time text.
                case 7:
                    itemThemeBg.setImageResource(R.mipmap.theme_small_7);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,5);
                    itemThemeTitle.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,4);
                    params.bottomMargin = Dev.dp2px(mContext,15);
                    itemThemePrice.setTextColor(Color.WHITE);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(5, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(2),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,4);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
                    itemThemeTime.setTextColor(0xFF262626);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,4);
                    params.bottomMargin = Dev.dp2px(mContext,2.5f);
                    break;
                // Style 8: dark red title and price with VerticalTopSpan 0.
                case 8:
                    itemThemeBg.setImageResource(R.mipmap.theme_small_8);
                    itemThemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,5);
                    itemThemeTitle.setTextColor(0xFFD60C17);
                    params = (FrameLayout.LayoutParams) itemThemeTitle.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,2f);
                    params.bottomMargin = Dev.dp2px(mContext,15);
                    itemThemePrice.setTextColor(0xFFD60C17);
                    //活动价字体大小
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(5, true),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new VerticalTopSpan(0),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //整数
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),1,separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //小数点
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), separatorIndex, separatorIndex+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mStringBuilder.setSpan(new AbsoluteSizeSpan(8,true),separatorIndex+1,price.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    params = (FrameLayout.LayoutParams) itemThemePrice.getLayoutParams();
                    params.leftMargin = Dev.dp2px(mContext,2f);
                    params.bottomMargin = Dev.dp2px(mContext,0);
                    itemThemeTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
                    itemThemeTime.setTextColor(Color.WHITE);
                    params = (FrameLayout.LayoutParams) itemThemeTime.getLayoutParams();
                    params.rightMargin = Dev.dp2px(mContext,4f);
                    params.bottomMargin = Dev.dp2px(mContext,3);
                    break;
            }

        }
        // Set once after all branches so that every variant, including ones no case matched, shows
        // the rebuilt price.
        itemThemePrice.setText(mStringBuilder);
    }

    @Override
    public void onClick(View v) {

    }
}
