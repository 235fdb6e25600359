/*
 * Zero-argument function for PhotoListFragment with two results chosen by type: 0 yields a fixed
 * server client ID string, and any other type builds GoogleSignInOptions. The options start from
 * the library's default options, add the fragment's defaultScope and the server client ID from
 * serverClientIdLazy, then adjust the scope set before the result is constructed.
 */
package app.selectphoto;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.measurement.e3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class SignInOptionsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final PhotoListFragment fragment;

    public SignInOptionsProvider(PhotoListFragment photoListFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = photoListFragment;
    }

    @Override
    public final Object invoke() {

        switch (this.type) {
            case 0:
                // Only checks that envVar was set; the string returned does not depend on it.
                if (this.fragment.envVar == null) {
                    ka.a_2.f0("envVar");
                    throw null;
                }
                return "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
            default:
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.n;
                new HashSet();
                new HashMap();
                e3_2.s(defaultOptions);
                // The scope set is a new HashSet copied from the default options, so adding to it
                // leaves the defaults unchanged.
                HashSet scopeSet = new HashSet(defaultOptions.e);
                boolean option = defaultOptions.g;
                Account account = defaultOptions.f;
                String hostedDomain = defaultOptions.k;
                HashMap extensionMap = GoogleSignInOptions.e(defaultOptions.l);
                String logSessionId = defaultOptions.m;
                Scope defaultScope = (Scope) this.fragment.defaultScope.getValue();
                Scope[] extraScopes = new Scope[0];
                scopeSet.add(defaultScope);
                scopeSet.addAll(Arrays.asList(extraScopes));
                String envVar = (String) this.fragment.serverClientIdLazy.getValue();
                e3_2.p(envVar);
                String serverClientId = defaultOptions.j;
                boolean sameServerClientId = false;
                // A null server client ID in the defaults, or one equal to envVar, passes; any
                // other value gives e3_2.k a false result with the message about two ids.
                if (serverClientId == null || serverClientId.equals(envVar)) {
                    sameServerClientId = true;
                }
                e3_2.k("two different server client ids provided", sameServerClientId);
                // Scope o is always added, so the set is never empty below and the check before
                // adding p reduces to whether option is true.
                scopeSet.add(GoogleSignInOptions.o);
                // q is dropped only when r is also present.
                if (scopeSet.contains(GoogleSignInOptions.r)) {
                    Scope removableScope = GoogleSignInOptions.q;
                    if (scopeSet.contains(removableScope)) {
                        scopeSet.remove(removableScope);
                    }
                }
                if (option && (account == null || !scopeSet.isEmpty())) {
                    scopeSet.add(GoogleSignInOptions.p);
                }
                // The result carries the merged scopes as a list and envVar as the server client
                // ID; account, option, hosted domain, extensions and log session id come from the
                // defaults.
                return new GoogleSignInOptions(3, new ArrayList(scopeSet), account, option, true, false, envVar, hostedDomain,
                                               extensionMap, logSessionId);
        }
    }
}
