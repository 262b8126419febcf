/*
 * Routes WebView chrome callbacks by an int type fixed at construction, with host cast to the
 * class that type serves. Type 0 treats host as e, type 1 as i, and type 2 handles only new-window
 * requests. Each override switches on type and falls back to WebChromeClient's default for the
 * types it does not handle. Type 0 updates d's progress and the title and reacts to prompts
 * carrying a result marker. Type 1 updates OooOO0, logs console output, shows alerts and hands
 * prompts to a posted DispatchTask.
 */
package app.ui.dispatch;

import app.adapter.ks.CookieHelper;

import ad.bridge.gdt.SwitchRunnable;

import app.adapter.ks.DispatchTask;
import app.reflect.HiddenMembers;

import android.app.AlertDialog;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alipay.sdk.m.x.d;
import com.alipay.sdk.m.x.e;
import com.baidu.oauth.sdkbqt.auth.i;

public final class BridgeChromeClient extends WebChromeClient {
    public final int type;
    public final KeyEvent.Callback host;

    public BridgeChromeClient(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.host = callback;
    }

    /**
     * Type 2 answers a window request with a fresh WebView using a CastChannel client and hands it
     * back through the WebViewTransport in resultMsg. Returning true tells WebView a window was
     * supplied.
     */
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        switch (this.type) {
            case 2:
                WebView popupView = new WebView(webView.getContext());
                popupView.setWebViewClient(new CastChannel(this, 2));
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(popupView);
                resultMsg.sendToTarget();
                return true;
            default:
                return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        }
    }

    public final void onProgressChanged(WebView webView, int progress) {
        switch (this.type) {
            case 0:
                e webContainer = (e) this.host;
                // When f.b is false, the progress bar d is set GONE. Otherwise it becomes
                // INVISIBLE above 90 and visible again at lower values.
                // f's class is not public; its flag b is read through HiddenMembers.
                Object flags = webContainer.f;
                if ((Boolean) HiddenMembers.get(flags.getClass(), flags, "b")) {
                    if (progress > 90) {
                        webContainer.d.setVisibility(4);
                        return;
                    }
                    if (webContainer.d.getVisibility() == 4) {
                        webContainer.d.setVisibility(0);
                    }
                    webContainer.d.setProgress(progress);
                    return;
                }
                webContainer.d.setVisibility(8);
                return;
            case 1:
                i authView = (i) this.host;
                if (authView.OooOO0 != null) {
                    // At exactly 100 OooOO0 is set GONE; below that it is made visible again if it
                    // was GONE, and its progress is updated.
                    if (progress == 100) {
                        authView.OooOO0.setVisibility(8);
                    } else {
                        if (authView.OooOO0.getVisibility() == 8) {
                            authView.OooOO0.setVisibility(0);
                        }
                        authView.OooOO0.setProgress(progress);
                    }
                }
                // Unlike type 0, which returns early, type 1 also runs the default handler.
                super.onProgressChanged(webView, progress);
                return;
            default:
                super.onProgressChanged(webView, progress);
                return;
        }
    }

    /**
     * Type 1 sends the message, with its line number and source, to CookieHelper.log instead of
     * the default console handling.
     */
    public final void onConsoleMessage(String message, int lineNumber, String sourceId) {
        switch (this.type) {
            case 1:
                CookieHelper.log(message + " -- From line " + lineNumber + " of " + sourceId);
                return;
            default:
                super.onConsoleMessage(message, lineNumber, sourceId);
                return;
        }
    }

    public final void onReceivedTitle(WebView webView, String title) {
        switch (this.type) {
            case 0:
                e webContainer = (e) this.host;
                d controller = (d) webContainer.g;
                synchronized (controller) {
                    // Skips titles that start with http and titles the current URL ends with, such
                    // as URL ending "/pay.html" with title "pay.html". Any other title is set on
                    // the title view of controller.j.
                    if (!title.startsWith("http") && !webContainer.getUrl().endsWith(title)) {
                        controller.j.getTitle().setText(title);
                    }
                }
                return;
            default:
                super.onReceivedTitle(webView, title);
                return;
        }
    }

    /**
     * For type 1, returning true tells WebView the alert is handled here. The dialog cannot be
     * cancelled, so it closes only through ok, which passes jsResult to DialogClickListener.
     */
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        switch (this.type) {
            case 1:
                i authView = (i) this.host;
                // 创建一个对话框构建器，并设置相关属性
                AlertDialog.Builder builder = new AlertDialog.Builder(authView.getContext())
                        .setTitle("JavaScript Message") // 设置对话框的标题
                        .setMessage(message) // 设置对话框的消息内容
                        .setPositiveButton("ok", new DialogClickListener(jsResult, 2)); // 设置确定按钮及其点击事件监听器

                // 设置对话框为不可取消
                builder.setCancelable(false);

                // 创建并显示对话框
                builder.create();
                builder.show();
                // 返回true表示已处理此事件
                return true;
            default:
                return super.onJsAlert(webView, url, message, jsResult);
        }
    }

    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        switch (this.type) {
            case 0:
                e webContainer = (e) this.host;
                d controller = (d) webContainer.g;
                synchronized (controller) {
                    // Only a message that starts with <head> and contains sdk_result_code:
                    // schedules SwitchRunnable mode 10 through controller.a.runOnUiThread.
                    if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                        SwitchRunnable switchRunnable = new SwitchRunnable(controller, 10);
                        controller.a.runOnUiThread(switchRunnable);
                    }
                    // Every type 0 prompt is cancelled, matched or not, and reported as handled,
                    // so no prompt dialog appears and the page's prompt() gets null.
                    jsPromptResult.cancel();
                }
                return true;
            case 1:
                i authView = (i) this.host;
                // The message, jsPromptResult and a one-slot holder go to DispatchTask mode 3,
                // which is posted to run later on the host view's thread. Returning true at once
                // tells WebView that the prompt is handled here.
                String[] holder = new String[]{""};
                authView.post(new DispatchTask(3, this, message, jsPromptResult, holder));
                return true;
            default:
                return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        }
    }
}
