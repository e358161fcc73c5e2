/*
 * Converts text containing msg_b markers into a SpannableString. Each marker pair is removed, and
 * the text it enclosed is shown in bold. buildSpannable strips the markers one at a time,
 * recording each inner text's range in the stripped string as an ATagSpan. It then attaches those
 * spans.
 */
package com.xiaomi.common.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoonUtils {

    /**
     * Reluctant match, so each opening marker pairs with the nearest closing one; "." does not
     * cross line breaks, so a pair split across lines is left as plain text.
     */
    private static Pattern TAG_PATTERN = Pattern.compile("<msg_b>.*?</msg_b>");

    /**
     * A bold span that also remembers the enclosed text and its range in the stripped string.
     */
    public static class ATagSpan extends StyleSpan {

        public ATagSpan(String tag) {
            super(Typeface.BOLD);
            this.tag = tag;
        }

        private String tag;

        private int start, end;

        public String getTag() {
            return tag;
        }

        public void setRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

    }

    /**
     * Returns the text between the first '>' and the next '<'; for "<msg_b>hi</msg_b>" that is
     * indexes 7 to 9, giving "hi".
     */
    private static ATagSpan parseTag(String tag) {
        String htmlText = null;
        int temp = tag.indexOf(">");
        int temp2 = tag.indexOf("<", temp);
        if (temp2 > temp) {
            htmlText = tag.substring(temp + 1, temp2);
        }
        return new ATagSpan(htmlText);
    }


    public static SpannableString buildSpannable(String content) {
        List<ATagSpan> tagSpanList = new ArrayList<>();
        // Null or empty input yields an empty SpannableString with no spans.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        Matcher matcher;
        if (!TextUtils.isEmpty(content)) {
            matcher = TAG_PATTERN.matcher(content);
            while (matcher.find()) {
                int tagStartIndex = matcher.start();
                int tagEndIndex = matcher.end();

                String tagHtml = content.substring(tagStartIndex, tagEndIndex);
                ATagSpan tag = parseTag(tagHtml);
                // The replacement shortens content, so the matcher is recreated and scans again
                // from the start. Earlier ranges stay valid because each replacement lies after
                // them. "a<msg_b>hi</msg_b>b" becomes "ahib" with a span over 1 to 3.
                content = content.substring(0, tagStartIndex) + tag.getTag() + content.substring(tagEndIndex);
                tag.setRange(tagStartIndex, tagStartIndex + tag.getTag().length());
                tagSpanList.add(tag);
                matcher = TAG_PATTERN.matcher(content);
            }
        }
        SpannableString spannable = new SpannableString(content);
        for (ATagSpan tag : tagSpanList) {
            // Exclusive at both ends, so text later inserted at a span's edges is not bold.
            spannable.setSpan(tag, tag.start, tag.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

}
