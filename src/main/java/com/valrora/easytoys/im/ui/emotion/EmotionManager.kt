/*
 * Turns bracketed emoticon names such as "[大笑]" in chat and comment text into inline drawable
 * spans, using a fixed table built once when the object is first accessed. Each transfer method
 * finds a "[" and the first "]" after it, looks the whole bracketed token up in emotionMap and, on
 * a hit, covers it with an EmotionSpan sized to the view's font height; unknown tokens stay as
 * plain text. The comment variants first add prefix or suffix text with status icons, picture
 * links or a colored user name, then run the same scan, and the two sub-comment variants return
 * the builder instead of setting it. addEmotionTxt only inserts a name into an input, and
 * transferEmotion2 later renders names already in an editable. A list of remote emotion packs is
 * also held here, with a thirty-minute gate on refreshing it.
 */
package com.valrora.easytoys.im.ui.emotion

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import app.widget.base.view.text.span.EmotionSpan
import app.util2.ResourceUtils
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import app.span.DrawableSpan
import app.log.Logger

object EmotionManager {

    // interval to request remote emotion
    private const val INTERVAL_REQUEST_REMOTE_EMOTION = 30 * 60 * 1000

    /**
     * Tokens are matched with these brackets included, so every key in emotionMap must carry them
     * too.
     */
    private const val PREFIX_EMOTION = "["
    private const val SUFFIX_EMOTION = "]"

    /**
     * Maps a full bracketed name to its drawable resource id; it is the only lookup table the
     * transfer methods consult.
     */
    private val emotionMap = ArrayMap<String, Int>()

    private val emotionList = arrayListOf<EmotionBean>()

    /**
     * Replaced wholesale by setRemoteEmotion; getRemoteEmotion hands out this same list, so
     * callers see later replacements.
     */
    private val remoteEmotionList = arrayListOf<RemoteEmotionPack>()

    /**
     * Zero until the first setRemoteEmotion, so canRequestRemote returns true before any remote
     * data has been stored.
     */
    private var lastSetTime = 0L

    init {
        emotionMap.clear()
        emotionMap["[骷髅]"] = R.drawable.e53
        emotionMap["[便便]"] = R.drawable.e52
        emotionMap["[小恶魔]"] = R.drawable.e51
        emotionMap["[我很忙]"] = R.drawable.e50
        emotionMap["[学霸附体]"] = R.drawable.e49
        emotionMap["[酷]"] = R.drawable.e48
        emotionMap["[上天了]"] = R.drawable.e47
        emotionMap["[钱钱钱]"] = R.drawable.e46
        emotionMap["[受伤了]"] = R.drawable.e45
        emotionMap["[戴口罩]"] = R.drawable.e44
        emotionMap["[哈啾]"] = R.drawable.e43
        emotionMap["[闭嘴吧]"] = R.drawable.e42
        emotionMap["[我绿了]"] = R.drawable.e41
        emotionMap["[恶心]"] = R.drawable.e40
        emotionMap["[我先睡了]"] = R.drawable.e39
        emotionMap["[垂涎三尺]"] = R.drawable.e38
        emotionMap["[晕了]"] = R.drawable.e37
        emotionMap["[不关我事]"] = R.drawable.e36
        emotionMap["[紧张]"] = R.drawable.e35
        emotionMap["[天啊]"] = R.drawable.e34
        emotionMap["[睡着了]"] = R.drawable.e33
        emotionMap["[哼唧]"] = R.drawable.e32
        emotionMap["[真的吗]"] = R.drawable.e31
        emotionMap["[伐开心]"] = R.drawable.e30
        emotionMap["[哑巴]"] = R.drawable.e29
        emotionMap["[火冒三丈]"] = R.drawable.e28
        emotionMap["[炸了]"] = R.drawable.e27
        emotionMap["[不要啊]"] = R.drawable.e26
        emotionMap["[烦躁]"] = R.drawable.e25
        emotionMap["[煎熬]"] = R.drawable.e24
        emotionMap["[研究]"] = R.drawable.e23
        emotionMap["[美味]"] = R.drawable.e22
        emotionMap["[小机灵鬼]"] = R.drawable.e21
        emotionMap["[口吐芬芳]"] = R.drawable.e20
        emotionMap["[享受]"] = R.drawable.e19
        emotionMap["[可可爱爱]"] = R.drawable.e18
        emotionMap["[呃]"] = R.drawable.e17
        emotionMap["[略略略]"] = R.drawable.e16
        emotionMap["[我不信]"] = R.drawable.e15
        emotionMap["[你逗我]"] = R.drawable.e14
        emotionMap["[眨呀眨]"] = R.drawable.e13
        emotionMap["[你再想想]"] = R.drawable.e12
        emotionMap["[秘密]"] = R.drawable.e11
        emotionMap["[捂嘴]"] = R.drawable.e10
        emotionMap["[哭唧唧]"] = R.drawable.e9
        emotionMap["[妈耶]"] = R.drawable.e8
        emotionMap["[呵呵哒]"] = R.drawable.e7
        emotionMap["[呵呵]"] = R.drawable.e6
        emotionMap["[傻笑]"] = R.drawable.e5
        emotionMap["[笑哭了]"] = R.drawable.e4
        emotionMap["[大笑]"] = R.drawable.e3
        emotionMap["[花痴]"] = R.drawable.e2
        emotionMap["[啾咪]"] = R.drawable.e1

        // emotionList is rebuilt from the map, so its order is the ArrayMap iteration order, which
        // follows key hashes rather than the order of the puts above.
        emotionList.clear()
        emotionMap.forEach { entry ->
            val name = entry.key
            val id = entry.value
            emotionList.add(EmotionBean(name, id))
        }
    }

    /**
     * Uses the paint's ascent (negative) and descent, so the icon matches one line of glyph
     * height; for ascent -28 and descent 7 the icon is 35 px square.
     */
    private fun getEmotionSize(view: TextView): Float {
        val fontMetrics = view.paint.fontMetrics
        return fontMetrics.descent - fontMetrics.ascent
    }

    /**
     * @param size emoji icon width and height
     */
    private fun getEmotionSpan(context: Context, bean: EmotionBean, size: Float): EmotionSpan {
        // The !! throws if the resource cannot be loaded; the same 1 dp margin is passed for both
        // sides of the span.
        val drawable = ContextCompat.getDrawable(context, bean.resId)!!
        val margin = ResourceUtils.getDimen(R.dimen.dimen_dp_1)
        return EmotionSpan(drawable, size, size, margin, margin)
    }

    /**
     * Returns the backing list itself, typed read-only.
     */
    fun getEmotionData(): List<EmotionBean> {
        return emotionList
    }

    fun getRemoteEmotion(): List<RemoteEmotionPack> = remoteEmotionList

    /**
     * The timestamp is updated even when data is empty, so an empty response still blocks another
     * request for thirty minutes.
     */
    fun setRemoteEmotion(data: List<RemoteEmotionPack>) {
        lastSetTime = System.currentTimeMillis()
        remoteEmotionList.clear()
        if (data.isNotEmpty()) {
            remoteEmotionList.addAll(data)
        }
    }

    fun canRequestRemote() = System.currentTimeMillis() - lastSetTime >= INTERVAL_REQUEST_REMOTE_EMOTION

    /**
     * Yields the drawable resource id (not a bean) for a bracketed name, or null when the name is
     * unknown.
     */
    fun getEmotionBean(name: String) = emotionMap[name]

    /**
     * Only inserts the raw bracketed name; no span is added here, so the text shows as characters
     * until a transfer method runs over it.
     */
    fun addEmotionTxt(editText: EditText, emotion: EmotionBean) {
        val name = emotion.name
        val editable = editText.editableText
        var cursorPos = editText.selectionStart// 获取光标所在位置
        // selectionStart is -1 when the field has no selection, in which case the name goes to the
        // end.
        if (cursorPos < 0) {
            cursorPos = editable.length
        }
        if (cursorPos >= editable.length) {
            editable.append(name)//  字符串追加到editable末尾
        } else {
            editable.insert(cursorPos, name)//  插入到相应的位置
        }
    }

    fun setDiscussTitle(titleView: TextView, title: String) {
        val drawable = ContextCompat.getDrawable(titleView.context, R.drawable.icon_discuss)!!
        // The icon is drawn 24 dp wide and 14 dp high with a 4 dp gap on its right.
        val emotion = EmotionSpan(drawable, ResourceUtils.getDimen(R.dimen.dimen_dp_24).toFloat(), ResourceUtils.getDimen(R.dimen.dimen_dp_14).toFloat(),
            marginRight = ResourceUtils.getDimen(R.dimen.dimen_dp_4))
        val discuss = "[讨论] $title"
        val spanStr = SpannableStringBuilder(discuss)
        // Range 0 until 5 covers the four characters of "[讨论]" plus the following space, so the
        // icon replaces both and the title starts right after the gap.
        spanStr.setSpan(emotion, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        titleView.text = spanStr
    }

    fun transferEmotion(textView: TextView, msg: String, needAdjust: Boolean = false, maxWidth: Int = 0) {
        // Without both brackets no token can match, so the text is set unchanged with no spans.
        if (!msg.contains(PREFIX_EMOTION) || !msg.contains(SUFFIX_EMOTION)) {
            textView.text = msg
            return
        }
        val size = getEmotionSize(textView)
        val spanStr = SpannableStringBuilder(msg)
        var start = msg.indexOf(PREFIX_EMOTION, 0)

        val startTime = System.currentTimeMillis()
        // The loop ends when indexOf returns -1. Example: for "a[x[大笑]" the first token "[x[大笑]"
        // (1..6) is unknown, so the search restarts at index 2, finds "[" at 3 and matches "[大笑]"
        // at 3..6.
        while (start in 0 until msg.length) {
            val end = msg.indexOf(SUFFIX_EMOTION, start)
            if (end < 0) {
                break
            }

            val name = msg.substring(start, end + 1)
            val resId = emotionMap[name]
            if (resId != null) {
                val span = getEmotionSpan(BaseApplication.getAppContext(), EmotionBean(name, resId), size)
                spanStr.setSpan(span, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // After a hit, scanning resumes past the "]" so emotion spans never overlap.
                start = msg.indexOf(PREFIX_EMOTION, end + 1)
            } else {
                // On a miss only one character is skipped, so a "[" nested inside the failed token
                // can still start a match.
                start = msg.indexOf(PREFIX_EMOTION, start + 1)
            }
        }

        textView.text = spanStr
        Logger.debug("transferEmotion, msg length = ${msg.length}, interval = ${System.currentTimeMillis() - startTime} ms")

        // The spanned text is set first so it shows when it already fits; ellipsizing measures
        // with the view's paint and replaces the text only when the result differs from spanStr.
        if (needAdjust && maxWidth > 0) {
            val ellipsize = TextUtils.ellipsize(spanStr, textView.paint, maxWidth.toFloat(), TextUtils.TruncateAt.END)
            Logger.debug("width = $maxWidth, original = $spanStr, ellipsize = $ellipsize")
            if (spanStr != ellipsize) {
                textView.text = ellipsize
                Logger.debug("set ellipsize text")
            }
        }
    }

    fun transferEmotion2(textView: TextView, start: Int = 0, count: Int = 0) {
        val size = getEmotionSize(textView)
        // editableText is null when the view does not hold an Editable, so nothing happens for
        // plain TextViews.
        val editable = textView.editableText ?: return
        val left = start
        // The scan window is [start, right): count 0 or less means to the end; for start 3, count
        // 4 and length 10 it is 3 until 7, and count 20 is clamped to 10.
        val right = if (count <= 0) editable.length else {
            (left + count).coerceAtMost(editable.length)
        }
        var emotionStart = editable.indexOf(PREFIX_EMOTION, left)

        val startTime = System.currentTimeMillis()
        // Only the "[" must fall inside the window; the matching "]" is searched without that
        // bound, so a token can run past right.
        while (emotionStart in left until  right) {
            val emotionEnd = editable.indexOf(SUFFIX_EMOTION, emotionStart)
            if (emotionEnd < 0) {
                break
            }

            val name = editable.subSequence(emotionStart, emotionEnd + 1).toString()
            val resId = emotionMap[name]
            if (resId != null) {
                val span = getEmotionSpan(BaseApplication.getAppContext(), EmotionBean(name, resId), size)
                // Spans are set directly on the view's editable, so the displayed text changes in
                // place without reassigning text.
                editable.setSpan(span, emotionStart, emotionEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                emotionStart = editable.indexOf(PREFIX_EMOTION, emotionEnd + 1)
            } else {
                emotionStart = editable.indexOf(PREFIX_EMOTION, emotionStart + 1)
            }
        }

        Logger.debug("transferEmotion2, start = $start, right = $right, interval = ${System.currentTimeMillis() - startTime} ms")
    }

    fun transferEmotionComment(textView: TextView, content: String, checkingStatus: Boolean = false, needAdjust: Boolean = false, maxWidth: Int = 0) {
        val size = getEmotionSize(textView)

        // Two spaces are prepended when checkingStatus is set; the status icon covers only the
        // first (0 until 1) and the second keeps a gap before the content.
        val defaultLeftSpace = "  "
        val msg = (if (checkingStatus) defaultLeftSpace else "") + content
        val spanStr = SpannableStringBuilder(msg)

        if (checkingStatus) {
            val statusIcon = DrawableSpan(textView.context, R.drawable.ic_checking_status)
            spanStr.setSpan(statusIcon, 0, defaultLeftSpace.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The bracket check runs on msg including the prefix, and all offsets below are into msg,
        // so they line up with spanStr.
        if (!msg.contains(PREFIX_EMOTION) || !msg.contains(SUFFIX_EMOTION)) {
            textView.text = spanStr
            return
        }

        var start = msg.indexOf(PREFIX_EMOTION, 0)

        val startTime = System.currentTimeMillis()
        while (start in 0 until msg.length) {
            val end = msg.indexOf(SUFFIX_EMOTION, start)
            if (end < 0) {
                break
            }

            val name = msg.substring(start, end + 1)
            val resId = emotionMap[name]
            if (resId != null) {
                val span = getEmotionSpan(BaseApplication.getAppContext(), EmotionBean(name, resId), size)
                spanStr.setSpan(span, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = msg.indexOf(PREFIX_EMOTION, end + 1)
            } else {
                start = msg.indexOf(PREFIX_EMOTION, start + 1)
            }
        }

        textView.text = spanStr
        Logger.debug("transferEmotion, msg length = ${msg.length}, interval = ${System.currentTimeMillis() - startTime} ms")

        // Same width fitting as in transferEmotion, here measured with the status icon prefix
        // included.
        if (needAdjust && maxWidth > 0) {
            val ellipsize = TextUtils.ellipsize(spanStr, textView.paint, maxWidth.toFloat(), TextUtils.TruncateAt.END)
            Logger.debug("width = $maxWidth, original = $spanStr, ellipsize = $ellipsize")
            if (spanStr != ellipsize) {
                textView.text = ellipsize
                Logger.debug("set ellipsize text")
            }
        }
    }

    /**
     * Builds and returns the span text without setting it; textView supplies only the font size
     * and the context for the picture icon.
     */
    fun transferEmotionDirectSubComment(textView: TextView, content: String, showViewImageSpan: Boolean = true): SpannableStringBuilder {
        val size = getEmotionSize(textView)

        var showViewPhoneStr = ""
        if (showViewImageSpan) {
            // The suffix is three spaces and four characters, seven in all; the offsets below
            // count back from the end of msg.
            showViewPhoneStr = "   查看图片"
        }

        val msg = "${content}$showViewPhoneStr"
        val spanStr = SpannableStringBuilder(msg)
        if (showViewImageSpan) {
            val spanCheckImage = ImageSpan(textView.context, R.drawable.ic_comment_view_picture)
            // length-6 until length-4 covers the second and third spaces, where the picture icon
            // is drawn; the last four characters get the link color.
            spanStr.setSpan(spanCheckImage, msg.length - 6, msg.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置文字颜色
            spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_28d0b4)), msg.length - 4, msg.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        }

        // The suffix has no brackets, so only content can trigger the emotion scan.
        if (!msg.contains(PREFIX_EMOTION) || !msg.contains(SUFFIX_EMOTION)) {
            return spanStr
        }

        var start = msg.indexOf(PREFIX_EMOTION, 0)

        while (start in 0 until msg.length) {
            val end = msg.indexOf(SUFFIX_EMOTION, start)
            if (end < 0) {
                break
            }

            val name = msg.substring(start, end + 1)
            val resId = emotionMap[name]
            if (resId != null) {
                val span = getEmotionSpan(BaseApplication.getAppContext(), EmotionBean(name, resId), size)
                spanStr.setSpan(span, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = msg.indexOf(PREFIX_EMOTION, end + 1)
            } else {
                start = msg.indexOf(PREFIX_EMOTION, start + 1)
            }
        }
        return spanStr
    }

    /**
     * Same as transferEmotionDirectSubComment, but it also colors the user name found in the text.
     */
    fun transferEmotionSubComment(textView: TextView, content: String, userName: String, showViewImageSpan: Boolean = true): SpannableStringBuilder {
        val size = getEmotionSize(textView)

        var showViewPhoneStr = ""
        if (showViewImageSpan) {
            showViewPhoneStr = "   查看图片"
        }

        val msg = "${content}$showViewPhoneStr"
        val spanStr = SpannableStringBuilder(msg)
        if (showViewImageSpan) {
            val spanCheckImage = ImageSpan(textView.context, R.drawable.ic_comment_view_picture)
            spanStr.setSpan(spanCheckImage, msg.length - 6, msg.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置文字颜色
            spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_28d0b4)),
                msg.length - 4, msg.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        }

        //设置用户名的颜色
        val startIndex = msg.indexOf(userName, 0)
        // Only the first occurrence of userName in msg is colored; if it is not found the text
        // keeps its default color.
        if (startIndex != -1) {
            spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#FFA1A7A8")), startIndex, startIndex + userName.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (!msg.contains(PREFIX_EMOTION) || !msg.contains(SUFFIX_EMOTION)) {
            return spanStr
        }

        var start = msg.indexOf(PREFIX_EMOTION, 0)

        while (start in 0 until msg.length) {
            val end = msg.indexOf(SUFFIX_EMOTION, start)
            if (end < 0) {
                break
            }

            val name = msg.substring(start, end + 1)
            val resId = emotionMap[name]
            if (resId != null) {
                val span = getEmotionSpan(BaseApplication.getAppContext(), EmotionBean(name, resId), size)
                spanStr.setSpan(span, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = msg.indexOf(PREFIX_EMOTION, end + 1)
            } else {
                start = msg.indexOf(PREFIX_EMOTION, start + 1)
            }
        }
        return spanStr
    }
}
