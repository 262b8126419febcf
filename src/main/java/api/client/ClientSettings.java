/*
 * Holds the account, scopes and package strings a client is built from. The constructor stores a
 * read-only view of the given scopes, or an empty set for null, and derives allowedScopes as an
 * unmodifiable copy of them.
 */
package api.client;

import android.accounts.Account;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import util.Assertions;

import config.FeatureFlags;

public final class ClientSettings {

    public final Account account;
    public final Set allowedScopes;
    public final Set scopes;
    public Integer sessionId;
    public final String rootPackage;
    public final String tag;
    public final Map extras;
    public final FeatureFlags featureFlags;

    public ClientSettings(Account account, Set set, String str, String str2) {
        FeatureFlags defaultFlags = FeatureFlags.DEFAULT;
        this.account = account;
        if (set == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.unmodifiableSet(set);
        }
        this.scopes = set;
        this.extras = Collections.EMPTY_MAP;
        this.tag = str;
        this.rootPackage = str2;
        this.featureFlags = defaultFlags;

        // scopes only wraps the caller's set, so later changes to that set show through scopes.
        // Copying into a HashSet keeps allowedScopes fixed.
        HashSet hashSet = new HashSet(this.scopes);
        // The extras map is always empty here, so this branch is never taken.
        Iterator it = extras.values().iterator();
        if (it.hasNext()) {
            Assertions.checkCast(it.next());
            throw null;
        }
        this.allowedScopes = Collections.unmodifiableSet(hashSet);
    }

}
