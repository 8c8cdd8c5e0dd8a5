/*
 * Packs many small callbacks into one UnaryFunction: the kind field picks the branch invoke takes,
 * and target holds the object that branch casts and acts on. Depending on kind, invoke stores a
 * state value, submits a Firebase Auth request built from a profile builder or an email credential
 * and returns its Task, completes a ResultCallback with success, renders collection or map
 * contents for toString, posts a credential error to a controller's executor, unlocks a mutex, or
 * records a failure and closes a data store. A target whose type does not match its kind fails
 * with ClassCastException only when invoke runs, not at construction.
 */
package app.coroutine;

import android.net.Uri;

import app.work.FirebaseAuthLookup;

import authcred.EmailCredential;

import authmodel.AuthResultCallback;
import authmodel.ProfileChangeRequest;

import collections.BaseCollection;

import com.google.android.gms.internal.firebase_auth_api.c3_2;
import com.google.android.gms.internal.firebase_auth_api.s1_2;
import com.google.android.gms.internal.firebase_auth_api.w2_2;
import com.google.android.gms.internal.firebase_auth_api.z1_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import credentialerrors.CredentialError;

import datastore.DataStoreImpl;
import datastore.FinalState;
import datastore.StorageConnection;

import firebase.AppInstance;

import functions.UnaryFunction;

import java.util.Map;

import kotlin.Unit;

import lazy.Uninitialized;

import maps.BaseMap;

import passkeys.CreateController;
import passkeys.CreateResultTask;

import plugin.ResultCallback;

import profile.ProfileChangeBuilder;

import results.Result;

import signin.SignInController;
import signin.SignInResultTask;

import state.StateValue;

import sync.Mutex;
import sync.OwnerContinuation;

import userdata.AuthUser;

public final class CallbackFunction implements UnaryFunction {

    // selects the behaviour of invoke
    public final int kind;
    /**
     * The type this must have depends on kind, e.g. a Mutex for kind 8, a BaseMap for kind 6 or a
     * DataStoreImpl for any kind above 9.
     */
    public final Object target;

    /**
     * Builds the kind 8 callback; the owner argument is not stored, and the unlock in invoke
     * passes null as owner.
     */
    public CallbackFunction(Mutex mutex, OwnerContinuation owner) {
        this.kind = 8;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object argument) {
        // The getClass() calls on argument throw NullPointerException for a null argument before a
        // branch does any work.
        switch (kind) {
            case 0:
                // Kind 0 keeps the latest StateValue in the target ValueHolder and returns Unit.
                StateValue stateValue = (StateValue) argument;
                stateValue.getClass();
                ((ValueHolder) this.target).value = stateValue;
                return Unit.INSTANCE;
            case 1:
                AuthUser user = (AuthUser) argument;
                user.getClass();
                // Kind 1 reads name, photo and both changed flags from the builder; a null photo
                // Uri becomes a null string rather than failing on toString.
                ProfileChangeBuilder builder = (ProfileChangeBuilder) this.target;
                String displayName = builder.displayName;
                Uri photoUri = builder.photoUri;
                // The FirebaseAuth instance comes from the user's own app, not from a default
                // instance, so each user is handled by the auth of the app it belongs to.
                FirebaseAuth auth = FirebaseAuthLookup.getAuth(user.app);
                AuthResultCallback callback = new AuthResultCallback(auth, 1);
                KeysetHandle api = auth.api;
                AppInstance app = auth.app;
                api.getClass();
                w2_2 profileRequest = new s1_2(new ProfileChangeRequest(displayName, photoUri == null ? null : photoUri.toString(), builder.displayNameChanged, builder.photoUriChanged));
                profileRequest.d(app);
                profileRequest.d = user;
                profileRequest.e = callback;
                profileRequest.f = callback;
                Task task = api.submit(profileRequest);
                task.getClass();
                // The Task from submit is returned as the callback's result, so the caller can
                // wait on the request.
                return task;
            case 2:
                AuthUser user2 = (AuthUser) argument;
                user2.getClass();
                EmailCredential credential = (EmailCredential) this.target;
                FirebaseAuth auth2 = FirebaseAuthLookup.getAuth(user2.app);
                String email = credential.email;
                String password = credential.password;
                String link = credential.link;
                boolean linking = credential.linking;
                String cachedState = credential.cachedState;
                // Kind 2 copies every field into a new EmailCredential so the request gets its own
                // instance; the constructor takes cachedState before linking, unlike the order the
                // fields are read.
                EmailCredential credentialCopy = new EmailCredential(email, password, link, cachedState, linking);
                AuthResultCallback callback2 = new AuthResultCallback(auth2, 1);
                KeysetHandle api2 = auth2.api;
                AppInstance app2 = auth2.app;
                api2.getClass();
                c3_2.a();
                w2_2 linkRequest = new z1_2(credentialCopy, 1);
                linkRequest.d(app2);
                linkRequest.d = user2;
                linkRequest.e = callback2;
                linkRequest.f = callback2;
                Task task2 = api2.submit(linkRequest);
                task2.getClass();
                return task2;
            // Kinds 3 and 4 ignore the argument and complete the target callback with a successful
            // Result wrapping Unit.
            case 3:
                ((ResultCallback) this.target).invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                return Unit.INSTANCE;
            case 4:
                ((ResultCallback) this.target).invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                return Unit.INSTANCE;
            case 5:
                // Kind 5 renders one element; an element that is the collection itself prints as a
                // marker, which avoids endless recursion when a collection contains itself.
                return argument == ((BaseCollection) this.target) ? "(this Collection)" : String.valueOf(argument);
            case 6:
                // Kind 6 renders an entry as key=value, replacing a key or value that is the map
                // itself with a marker; e.g. key "a" whose value is the map gives a=(this Map).
                Map.Entry entry = (Map.Entry) argument;
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                BaseMap map = (BaseMap) this.target;
                Object key = entry.getKey();
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            case 7:
                // Kinds 7 and 9 do not handle the error on the calling thread; they wrap it in a
                // result task and hand it to the controller's executor.
                CredentialError error = (CredentialError) argument;
                error.getClass();
                SignInController signInController = (SignInController) this.target;
                signInController.executor().execute(new SignInResultTask(signInController, error, 1));
                return Unit.INSTANCE;
            // Kind 8 ignores the argument and releases the target Mutex with no owner.
            case 8:
                ((Mutex) this.target).unlock(null);
                return Unit.INSTANCE;
            case 9:
                CredentialError error2 = (CredentialError) argument;
                error2.getClass();
                CreateController createController = (CreateController) this.target;
                createController.executor().execute(new CreateResultTask(createController, error2, 2));
                return Unit.INSTANCE;
            // Any kind above 9 treats argument as a completion cause; only a non-null cause is
            // published as the store's FinalState.
            default:
                Throwable cause = (Throwable) argument;
                DataStoreImpl store = (DataStoreImpl) this.target;
                if (cause != null) {
                    store.stateFlow.setValue(new FinalState(cause));
                }
                // Checking currentValue first means the connection is closed only if it was
                // already created; reading the lazy value unchecked would open a connection just
                // to close it.
                if (store.connection.currentValue != Uninitialized.INSTANCE) {
                    ((StorageConnection) store.connection.getValue()).close();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; kind must match the type of target that the chosen branch casts.
     */
    public CallbackFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
