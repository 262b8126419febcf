package app.protocol;

import android.content.DialogInterface;

/** Dialog button listener of the login pages; kind 1 is "cancel": it closes the dialog. */
public final class ClientManager implements DialogInterface.OnClickListener {
    public final int kind;

    public ClientManager(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1 && dialog != null) {
            dialog.dismiss();
        }
    }
}
