// Stand-in for the credentials library's activity that shows Play services' UI for a credential request.
package androidx.credentials.playservices;

import android.app.Activity;
import android.os.Bundle;

import app.taskcallbacks.PendingUiStarter;
import app.taskcallbacks.TaskCallback;

import com.google.android.gms.auth.api.identity.SignInClient;

import java.util.Arrays;
import java.util.List;

public class HiddenActivity extends Activity {
    // The request types of the intent's "TYPE", in the order of their kinds.
    static final List<String> TYPES = Arrays.asList("BEGIN_SIGN_IN", "CREATE_PASSWORD", "CREATE_PUBLIC_KEY_CREDENTIAL",
            "SIGN_IN_INTENT");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("TYPE");
        int kind = TYPES.indexOf(type);
        SignInClient.pendingUi(this, type).addOnSuccessListener(new TaskCallback(new PendingUiStarter(this, kind), kind));
    }
}
