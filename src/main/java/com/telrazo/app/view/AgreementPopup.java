/*
 * Shows a centered XPopup dialog with a consent message. Each occurrence of the bracketed policy
 * title in that message is colored and made clickable, and tapping it opens
 * PrivacyAgreementActivity. The popup library inflates the layout given by getImplLayoutId and
 * then calls onCreate, which builds the styled text and wires the two buttons. Each button
 * dismisses the popup first and then calls exit or agree on the listener. The listener is read at
 * tap time, so it can be set at any point before a tap.
 */
package com.telrazo.app.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.telrazo.app.R;
import com.telrazo.app.ui.start.PrivacyAgreementActivity;

import java.util.Iterator;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class AgreementPopup extends CenterPopupView {
    private Context mContext;
    private AgreementListener listener;
    public AgreementPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        // Needed for the ClickableSpan below to receive taps; without a link movement method the
        // spans only draw.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        String srtF = "尊敬的用户，欢迎使用" + getContext().getString(R.string.app_name) + "APP" +
                "在您使用前请您仔细阅读并了解《隐私政策》，"+ getContext().getString(R.string.app_name) +"将严格遵守您同意的各项条款使用您的信息," +
                "以便为您提供更好的服务。点击“同意并继续”意味着您同意本《隐私政策》";

        SpannableString spannableString = new SpannableString(srtF);

        // fromLiteral matches the title as plain text rather than as a pattern, and the message
        // contains it twice, so both occurrences are styled.
        Iterator<MatchResult> all = Regex.Companion.fromLiteral("《隐私政策》").findAll(srtF, 0).iterator();
        while (all.hasNext()){
            MatchResult range = all.next();
            // MatchResult ranges are inclusive, so last+1 gives the exclusive end a span needs: a
            // match covering 30 through 35 spans 30 to 36.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FE1C46")),
                    range.getRange().getFirst(), range.getRange().getLast()+1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The clickable span repaints the same range in the same color and adds an underline
            // after super has applied the default link style.
            spannableString.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Intent intent = new Intent(mContext, PrivacyAgreementActivity.class);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#FE1C46"));
                            ds.setUnderlineText(true);
                        }
                    }, range.getRange().getFirst(),
                    range.getRange().getLast()+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(spannableString);
        // Exit and continue both dismiss before notifying; with a null listener they only close
        // the popup.
        findViewById(R.id.fl_exit).setOnClickListener(view -> {
            dismiss();
            if (listener != null){
                listener.exit();
            }
        });

        findViewById(R.id.fl_continue).setOnClickListener(view -> {
            dismiss();
            if (listener != null){
                listener.agree();
            }
        });
    }

    public AgreementListener getListener() {
        return listener;
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_agreement;
    }

    public interface AgreementListener{
        void agree();
        void exit();
    }
}
