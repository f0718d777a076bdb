/*
 * Shortens a TextView's text to its line limit, keeping a set number of characters on the last
 * visible line and appending "...". The cut runs once per text in onLayout, when the view width is
 * known, and setText clears the flag so new text is cut again. emsText estimates characters per
 * line from the measured text width. When the source is a SpannedString, it copies foreground
 * colour spans onto the shortened text.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanrovex.bangyan.R;

public class EmsTextView extends TextView {

    /**
     * Characters kept on the final visible line before the ellipsis: 5 unless set by the XML
     * attribute or setEms.
     */
    private int mEmsNum = 5;   //所占行数中的最后一行所显示的个数,
    /**
     * True once the current text has been cut; it stops onLayout from cutting the same text again.
     */
    private boolean mResetText = false;

    public EmsTextView(Context context) {
        super(context);
    }

    public EmsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(attrs);
    }

    public EmsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(attrs);
    }

    public EmsTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initAttributes(attrs);
    }

    @Override
    public void setEms(int ems) {
        // Does not call super, so TextView's own ems width is left unchanged. The value only feeds
        // emsText, and for text already cut it takes effect after the next setText.
        this.mEmsNum = ems;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // New text, such as a reused row's, is cut again at the next layout.
        mResetText = false;
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mResetText == false) {
            // setText clears mResetText, so the flag must be set after this call; set first, it
            // would be cleared and every layout would cut the shortened text again. If the width
            // is still zero here, the text stays uncut until the next setText.
            setText(emsText(getText()));
            mResetText = true;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EmsTextView);
        // Reads index 0 of the EmsTextView styleable, defaulting to 5 when it is absent.
        mEmsNum = ta.getInt(0, 5);
        ta.recycle();
    }

    /**
     * 显示emsText
     * @param content
     * @return
     */
    private CharSequence emsText(CharSequence content) {
        float width = getPaint().measureText(content , 0 , content.length());
        float tvWidth = getWidth();
        if (tvWidth != 0) {
            // Example: 100 characters measuring 1000 px in a 300 px view give about 3.33 lines, so
            // lineCharNum = (int)(100 / 3.33) = 30. hasRear is true because 1000 / 300 = 3 is
            // nonzero, so lineNum becomes 4.
            int lineCharNum = (int) ((float)content.length() / (width / tvWidth));
            boolean hasRear = (int) width / (int)tvWidth == 0 ? false : true;    //最后一行有余数
            int lineNum = (int) (width / tvWidth);
            lineNum += hasRear ? 1 : 0;
            int subPos = content.length();
            // With maxLines 3 in that example, subPos = (3 - 1) * 30 + 5 = 65, so 65 characters
            // plus "..." are shown. When the text fills exactly maxLines lines, it is cut only if
            // it extends past mEmsNum characters on the last line.
            if (lineNum > getMaxLines()) {
                subPos = (getMaxLines() - 1) * lineCharNum + mEmsNum;
            }else if(lineNum == getMaxLines() && hasRear &&  subPos > (lineNum - 1) * lineCharNum + mEmsNum){
                subPos = (lineNum - 1) * lineCharNum + mEmsNum;
            }
            // Caps subPos when the estimate overshoots, for instance with a large mEmsNum; no
            // ellipsis is added then.
            if (subPos > content.length()) {
                subPos = content.length();
            }
            CharSequence childContent = content.subSequence(0 , subPos);
            if (subPos < content.length()) {
                // Concatenating with a String yields a plain String and drops all spans, which the
                // block below restores for coloured text.
                childContent = childContent + "...";
            }
            //判断是否是SpannedString
            if (content instanceof SpannedString
                    && subPos < content.length()) {
                ForegroundColorSpan[] spans = ((SpannedString) content).getSpans(0 , content.length(), ForegroundColorSpan.class);
                if (spans != null
                        && spans.length > 0) {
                    SpannableString ss = new SpannableString(childContent);
                    for (ForegroundColorSpan fcSpan : spans) {
                        int spanStart = ((SpannedString) content).getSpanStart(fcSpan);
                        int spanEnd = ((SpannedString) content).getSpanEnd(fcSpan);
                        // Span positions match the original text only up to subPos. Spans starting
                        // beyond the shortened text are skipped, and their ends are clamped to its
                        // last index.
                        if (spanStart > ss.length() - 1) {
                            continue;
                        }
                        if (spanEnd > ss.length() - 1) {
                            spanEnd = ss.length() - 1;
                        }
                        ss.setSpan(new ForegroundColorSpan(fcSpan.getForegroundColor())
                                , spanStart
                                , spanEnd
                                , ((SpannedString) content).getSpanFlags(fcSpan));
                    }
                    childContent = ss.subSequence(0 , ss.length());
                }
            }
            return childContent;
        }
        return content;
    }
}
