// Stand-in for the share button of the Facebook SDK (com.facebook.android:facebook-share, which the
// registry does not serve). Facebook is a service the host lacks: a click hands the content (its
// quote and link) to the system share sheet instead of Facebook's share dialog. The button is
// enabled once it has content. Only the members the app calls are here.
package com.facebook.share.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

public class ShareButton extends AppCompatButton {
    private ShareContent<?, ?> shareContent;

    public ShareButton(Context context) {
        this(context, null);
    }

    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(false);
        setOnClickListener(v -> share());
    }

    public ShareContent<?, ?> getShareContent() {
        return shareContent;
    }

    public void setShareContent(ShareContent<?, ?> content) {
        shareContent = content;
        setEnabled(content != null);
    }

    private void share() {
        StringBuilder text = new StringBuilder();
        if (shareContent instanceof ShareLinkContent && ((ShareLinkContent) shareContent).getQuote() != null) {
            text.append(((ShareLinkContent) shareContent).getQuote()).append('\n');
        }
        Uri url = shareContent.getContentUrl();
        if (url != null) {
            text.append(url);
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        getContext().startActivity(Intent.createChooser(send, getText()));
    }
}
