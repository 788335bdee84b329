/*
 * Breaks a string into rows no wider than a given pixel width, up to fixMaxLines rows, and draws
 * them, optionally with a rounded tag box on the last row. setFixText must run before any drawing.
 * It fills list with TextInfoBean rows using Paint.breakText. For the last row it decides whether
 * the tag fits after the text, goes on its own row, or forces the text to be cut and ended with
 * "...". It then sets viewWidth and viewHeight, which onMeasure reports. drawText walks the same
 * list and splits the last row at tagIndex into plain text and tag. Row and tag heights come from
 * font metrics taken once in the constructor.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.cache.TextInfoBean;

import java.util.ArrayList;

public class FixTextView extends View {
    private static final String ELLIPSIZETEXT = "...";
    private static final String TAG = FixTextView.class.getSimpleName();
    private int textSize;
    private int textColor;
    private int tagTextColor;
    private int tagTextRoundColor;
    private int tagRoundRadius;
    private int tagTextSize;
    /**
     * Read from the same attribute as mTextRoundPaddingEnd, so both paddings always hold the same
     * value.
     */
    private int mTextRoundPaddingStart;//最后一行文字距离标签的内边距
    private int mTextRoundPaddingEnd;//标签边框到文字的内边距
    private int mRoundPaddingStart;//画笔开始文字距离标签边框的距离

    private int viewWidth;
    private int viewHeight;
    /**
     * Minimum number of rows the height is padded to; Integer.MAX_VALUE turns padding off.
     */
    private int fixLines;
    /**
     * Cap on rows produced by breakText; the last row is where the tag or ellipsis is fitted.
     */
    private int fixMaxLines;
    /**
     * Height of every text row, used for both layout height and baselines.
     */
    private int mSingleTextHeight;
    private int mSingleTagTextHeight;
    private Paint mContentPaint;
    private Paint mRoundPaint;
    /**
     * Null until setFixText runs, and drawText draws nothing while it is null.
     */
    private ArrayList<TextInfoBean> list;
    /**
     * Zero doubles as the flag for no tag, which decides both the fitting rules and whether
     * drawText draws a box.
     */
    private float mTagWidth;
    private Paint.FontMetricsInt mContentFont;
    private Paint.FontMetricsInt mTagFont;


    private float mEllipsizeWidth;
    public FixTextView(Context context) {
        this(context,null);
    }

    public FixTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
        initPaint();
        mContentFont = mContentPaint.getFontMetricsInt();
        // Top to bottom spans more than ascent plus descent, so each row keeps the font's extra
        // room above and below.
        mSingleTextHeight = mContentFont.bottom - mContentFont.top;
        mTagFont = mRoundPaint.getFontMetricsInt();
        mSingleTagTextHeight = mTagFont.bottom - mTagFont.top;
        //求指定文字占据的长度
        mEllipsizeWidth = mContentPaint.measureText(ELLIPSIZETEXT);
    }

    private void initPaint() {
        mContentPaint = new Paint();
        mRoundPaint = new Paint();
        mContentPaint.setTextSize(textSize);
        mRoundPaint.setTextSize(tagTextSize);
        // 去除锯齿
        mContentPaint.setAntiAlias(true);
        mRoundPaint.setAntiAlias(true);
        //设置画笔宽度
        mContentPaint.setStrokeWidth(2);
        mRoundPaint.setStrokeWidth(2);
        //画笔颜色
        mContentPaint.setColor(textColor);
        mRoundPaint.setColor(tagTextRoundColor);
        //设置绘制起始点
        mContentPaint.setTextAlign(Paint.Align.LEFT);
        mRoundPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FixTextView);
        // The default of 10 is a raw pixel size, not scaled for density.
        textSize = ta.getDimensionPixelSize(R.styleable.FixTextView_customTextSize, 10);
        //标签到文字的内边距(最后一行)
        mTextRoundPaddingStart = ta.getDimensionPixelSize(R.styleable.FixTextView_customTextRoundPadding, 0);
        mTextRoundPaddingEnd = ta.getDimensionPixelSize(R.styleable.FixTextView_customTextRoundPadding, 0);
        //标签文字到标签框的内边距
        mRoundPaddingStart = ta.getDimensionPixelSize(R.styleable.FixTextView_customRoundPadding, 0);
        tagRoundRadius = ta.getDimensionPixelSize(R.styleable.FixTextView_customTagRoundRadius, 0);
        tagTextSize = ta.getDimensionPixelSize(R.styleable.FixTextView_customTagTextSize, 10);
        textColor = ta.getColor(R.styleable.FixTextView_customTextColor, Color.WHITE);
        tagTextColor = ta.getColor(R.styleable.FixTextView_customTagTextColor, Color.WHITE);
        tagTextRoundColor = ta.getColor(R.styleable.FixTextView_customTagTextRoundColor, Color.WHITE);
        fixMaxLines = ta.getInteger(R.styleable.FixTextView_customFixMaxLines, 2);
        // Integer.MAX_VALUE here means no fixed height.
        fixLines = ta.getInteger(R.styleable.FixTextView_customFixLines, Integer.MAX_VALUE);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        if (list == null) {
            return;
        }
        int size = list.size();
        // Every row but the last is drawn plainly; the last may carry the tag.
        for (int i = 0; i < size - 1; i++) {
            String lineText = list.get(i).lineText;
            // The baseline sits the descent above the row's bottom: with a row height of 30 and
            // descent 7, row 1 has its baseline at 60 - 7 = 53.
            float baseY =  mSingleTextHeight*(1 + i) - mContentFont.descent;
            canvas.drawText(lineText, 0, baseY, mContentPaint);
        }
        // setFixText always leaves at least one line in list.
        TextInfoBean textInfoBean = list.get(size - 1);
        if (mTagWidth != 0) {
            // A tagIndex of 0 marks a row that holds only the tag, which setFixText creates when
            // the tag does not fit after the text.
            boolean firstTag = textInfoBean.tagIndex == 0 ? true : false;
            String tagText = "";
            float offSet = 0;
            if (firstTag) {
                tagText = textInfoBean.lineText;
            } else {
                // The text before tagIndex is drawn with the content paint, and its measured width
                // offSet is where the tag box starts.
                String sub = textInfoBean.lineText.substring(0, textInfoBean.tagIndex);
                offSet = mContentPaint.measureText(sub);
                tagText = textInfoBean.lineText.substring(textInfoBean.tagIndex);
                canvas.drawText(sub, 0, mSingleTextHeight * size - mContentFont.descent, mContentPaint);
            }
            int baseHeight = mSingleTextHeight;
            //计算标签文字的高度，好计算标签和文字的垂直居中
            int textHeight = mSingleTagTextHeight;
            //要绘制的标签的左边的偏移量，根据标签在第几个偏移
            float left = textInfoBean.tagIndex == 0 ? 0 : offSet;
            float tempTop = baseHeight * (size - 1);
            //绘制矩形需要左上角和右下角的两个点x,y
            float top = 2 + (baseHeight - textHeight) / 2f + tempTop;
            // mTagWidth already includes every padding, so the box ends one tag width past the
            // text.
            float right = mTagWidth + offSet;
            float bottom = textHeight + top;
            if (firstTag) {
                left = 0;
                right = mTagWidth;
            } else {
                // After text, the box starts mRoundPaddingStart to the right of it; a tag-only row
                // starts at 0.
                left = left + mRoundPaddingStart;
            }
            RectF rectF = new RectF(left, top, right, bottom);
            mRoundPaint.setColor(tagTextRoundColor);
            float rx = tagRoundRadius;
            float ry = tagRoundRadius;
            canvas.drawRoundRect(rectF,rx,ry,mRoundPaint);
            mRoundPaint.setColor(tagTextColor);
            //baseline
            float baseY = baseHeight * (size - 1) + (baseHeight + textHeight) / 2f - mTagFont.descent;
            // The offset into the box differs by case because in the text case left already
            // includes mRoundPaddingStart.
            float tagLeft = firstTag ? left + mRoundPaddingStart : left + mTextRoundPaddingStart;
            //绘制标签文字
            canvas.drawText(tagText,tagLeft,baseY,mRoundPaint);
            // Puts the border color back so the paint starts in its base state on the next draw.
            mRoundPaint.setColor(tagTextRoundColor);
            return;
        }
        // Without a tag the last row is drawn like the others, including any "..." added by
        // dealEllipsize.
        float baseY = mSingleTextHeight * size - mContentFont.descent;
        canvas.drawText(textInfoBean.lineText,0,baseY,mContentPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever FrameLayout measured with the size computed by setFixText; both values
        // are 0 until it has run.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setFixText(String text, String tag, int width) {
        // The width in pixels is the limit for breakText and for every tag and ellipsis fit check
        // below.
        viewWidth = width;
        int index = 0;
        list = new ArrayList<>();
        if (TextUtils.isEmpty(tag)) {
            mTagWidth = 0;
            tag = "";
        } else {
            // The tag's full width: gap before the box, gap before the tag text, tag text, and gap
            // after it.
            mTagWidth = mRoundPaddingStart + mTextRoundPaddingStart + mRoundPaint.measureText(tag) + mTextRoundPaddingEnd;
        }
        // breakText writes the measured width of the characters it accepted into widths[0].
        float[] widths = {0};
        int nextIndex = 0;
        //计算每一行的文本最大的字符串
        while (index < text.length()) {
            // Counts how many characters from nextIndex fit in viewWidth; a count of 0 means not
            // even one character fits, and the loop stops rather than spin.
            int count = mContentPaint.breakText(text, nextIndex, text.length(), true, viewWidth, widths);
            int end = nextIndex + count;
            // index marks how far the text has been used up.
            index = end;
            if (count != 0) {
                list.add(new TextInfoBean(text.substring(nextIndex, end), widths[0]));
            } else {
                break;
            }
            //到达最大行数，停止计算
            if (list.size() == fixMaxLines) {
                break;
            }
            nextIndex = end;
        }
        if (list.isEmpty()) {
            // Empty text still yields one empty row, so the code below and drawText always have a
            // last row.
            list.add(new TextInfoBean("", 0));
        }
        int listSize = list.size();
        if (listSize  < fixMaxLines) {
            //行数不够最大行的情况，直接加到最后一行
            TextInfoBean textInfoBean = list.get(listSize - 1);
            //尾部文字 + 标签宽度 大于限制宽度，另起一行
            if (textInfoBean.lineWidth + mTagWidth > viewWidth) {
                TextInfoBean bean = new TextInfoBean(tag,-1);
                bean.tagIndex = 0;
                list.add(bean);
            } else {
                //由于TextView显示时，如果字符串大于宽度，那TextView后面部分会自动截断。
                //所以需要记录标签在原来字符串的第几位，当要绘制标签文字时，再取相应的字符串来绘制。
                textInfoBean.tagIndex = textInfoBean.lineText.length();
                textInfoBean.lineText = textInfoBean.lineText + tag;
            }
        } else if (listSize == fixMaxLines) {
            TextInfoBean textInfoBean = list.get(listSize - 1);
            // The else branch covers a present tag, and also a short text with no tag, where tag
            // is "" and appending it changes nothing.
            if (mTagWidth == 0 && index < text.length()) {//没有标签且字符串没绘制完成
                //尾部文字 + 省略符号 大于限制宽度，多一个省略符
                //mEllipsizeWidth为省略符占的长度
                if (textInfoBean.lineWidth + mEllipsizeWidth > viewWidth) {
                   dealEllipsize(tag,textInfoBean);
                }
            } else {
                //尾部文字和标签宽度 大于限制宽度,另添加省略符
                if (textInfoBean.lineWidth + mTagWidth > viewWidth) {
                    dealEllipsize(tag,textInfoBean);
                } else {
                    //记录标签开始的位置
                    textInfoBean.tagIndex = textInfoBean.lineText.length();
                    textInfoBean.lineText = textInfoBean.lineText + tag;
                }

            }
        }
        listSize = list.size();
        int showCount = listSize;
        //指定固定显示
        if (listSize < fixLines && fixLines!= Integer.MAX_VALUE) {
            showCount = fixLines;
        }
        viewHeight = mSingleTextHeight * showCount;
        // Lets onMeasure apply the new viewWidth and viewHeight.
        requestLayout();
    }

    private void dealEllipsize(String tag, TextInfoBean textInfoBean) {
        //尾部文字 + 省略符号 + 标签文字大于限制宽度，(此时已经是尾部文字+省略符，所以不需要用mEllipsizeWidth)
        //去掉尾部不会要的文字。
        int ellipsizeIndex = getEllipsizeIndex(textInfoBean);
        String temp = textInfoBean.lineText.substring(0,ellipsizeIndex);
        //添加省略符后标签开始点为省略符的位置
        textInfoBean.tagIndex = ellipsizeIndex + ELLIPSIZETEXT.length();
        textInfoBean.lineText = temp + ELLIPSIZETEXT + tag;
    }

    private int getEllipsizeIndex(TextInfoBean textInfoBean) {
        // Walks back from the last character, taking each one's width off lineWidth. It returns
        // the first index at which the remaining width plus "..." and the tag fits. The character
        // at that index is dropped too, since dealEllipsize keeps substring(0, index).
        int tempIndex = textInfoBean.lineText.length() - 1;
        while (tempIndex > 0 ) {
            char charAt = textInfoBean.lineText.charAt(tempIndex);
            //返回指定文字占据的长度
            float measureText = mContentPaint.measureText(charAt + "");
            //去掉文字占据，是否满足宽度
            textInfoBean.lineWidth = textInfoBean.lineWidth - measureText;
            //充足省略符号+标签宽度
            if (textInfoBean.lineWidth + mEllipsizeWidth + mTagWidth < viewWidth) {
                return tempIndex;
            }
            tempIndex -- ;
        }
        // If nothing fits, the row is reduced to "..." plus the tag.
        return 0;
    }
}
