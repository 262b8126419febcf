package app.protocol;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.ui.ProtocolDetailActivity;

/**
 * A protocol name in the privacy text: a tap tells the page's click listener which protocol
 * (1 = operator, 2/3/4 = the app's own) and opens the protocol page with its url and title.
 */
public final class ProtocolClickSpan extends ClickableSpan {
    public final ClickEventListener listener;
    public final String url;
    public final String title;
    public final int type;

    public ProtocolClickSpan(ClickEventListener listener, String url, String title, int type) {
        this.listener = listener;
        this.url = url;
        this.title = title;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(type, 0);
        }
        Intent intent = new Intent(widget.getContext(), ProtocolDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        widget.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The color comes from the ForegroundColorSpan set next to this span; no underline.
        paint.setUnderlineText(false);
    }
}
