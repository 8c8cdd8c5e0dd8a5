/*
 * Exercises the auth paths of KeysetHandle and CallbackFunction under Robolectric: converting a
 * user record and an ID token, queuing credential links on a given executor, mapping failure
 * statuses to typed exceptions, routing responses and error strings to listener callbacks,
 * updating a profile, and dropping a finished task from a tracker. The fail helper turns a status
 * into the exception a task ends with, and await waits for a task's result.
 */
package app.coroutine;

import static org.junit.Assert.*;

import android.net.Uri;
import authcred.*;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.*;
import core.AppException;
import firebase.AppInstance;
import java.io.UnsupportedEncodingException;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import profile.ProfileChangeBuilder;
import userdata.*;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    final AppInstance app = AppInstance.initialize(null, "auth", null);

    /**
     * Completes a fresh kind-23 handle for op with only a failure status and returns the exception
     * its task was failed with.
     */
    static Exception fail(w2_2 op, int code) {
        TaskCompletionSource src = new TaskCompletionSource();
        new KeysetHandle(null, op, src, 23).complete(null, new Status(code, null, null, null));
        return src.getTask().getException();
    }

    static Object await(Task t) throws Exception {
        // Polls at most 400 times 5 ms, about two seconds; getResult then throws if the task is
        // still open or failed.
        for (int i = 0; i < 400 && !t.isComplete(); i++) Thread.sleep(5);
        return t.getResult();
    }

    /**
     * Builds a user with uid "uid" and one provider entry per name given, through the toUser
     * conversion tested below.
     */
    AuthUser user(String... ps) {
        t3_2 r = new t3_2();
        r.a = "uid";
        r.f.a = new ArrayList();
        for (String p : ps) r.f.a.add(new c4_2(p, "g"));
        return KeysetHandle.toUser(app, r);
    }

    static class Rec implements g2_2 {
        List<Object> got = new ArrayList<>();
        public void p(Status s) { got.add(s.statusCode); }
        public void zzb(String s) { got.add(s); }
        public void h(l4_2 e) { got.add(e); }
        public void zzd() { got.add("done"); }
        public void a(z3_2 t, t3_2 u) { got.add(t.refreshToken + t.expiresIn); }
    }

    @Test
    public void toUserAndParseToken() throws Exception {
        t3_2 r = new t3_2();
        r.h = 1;
        r.i = 2;
        r.j = true;
        r.l = Arrays.asList(new TotpFactorInfo());
        AuthUser u = KeysetHandle.toUser(app, r);
        // The values 1 and 2 come back as created and lastSignIn, and the factor list is kept as
        // given.
        assertEquals("2 1 true " + r.l + "[]", u.metadata.lastSignIn + " " + u.metadata.created + " " + u.newUser + " " + u.factors + u.extraEntries);
        u = user("google.com");
        // Entry 0 carries the uid and the providers follow it, so one provider gives two entries.
        assertEquals("uid google.com 2", u.entries.get(0).uid + " " + u.entries.get(1).providerId + " " + u.entries.size());

        // iat becomes value and exp becomes extra; malformed JSON fails with
        // UnsupportedEncodingException.
        KeysetHandle token = KeysetHandle.parseToken("{\"iat\":5,\"exp\":65}");
        assertEquals("5 65", token.value + " " + token.extra);
        assertThrows(UnsupportedEncodingException.class, () -> KeysetHandle.parseToken("{iat"));
    }

    @Test
    public void linkCredentialSubmitsOnTheExecutor() {
        List<Runnable> q = new ArrayList<>();
        KeysetHandle api = new KeysetHandle(14, (Executor) q::add, null);
        AuthListener l = new AuthListener() {};
        // This user already has the phone provider, so the task fails at once with
        // PROVIDER_ALREADY_LINKED and nothing reaches the executor.
        Task linked = api.linkCredential(app, user("phone"), new PhoneCredential(), null, l);
        assertEquals("PROVIDER_ALREADY_LINKED", ((AppException) linked.getException()).code);
        assertTrue(q.isEmpty());

        AuthUser u = user();
        Task task = api.linkCredential(app, u, new EmailCredential("e", "pw", null, null, false), null, l);
        api.linkCredential(app, u, new EmailCredential("e", null, "link", null, false), null, l);
        api.linkCredential(app, u, new PhoneCredential(), null, l);
        api.linkCredential(app, u, new Credential() { public String provider() { return "x"; } }, null, l);
        // Password email, link email, phone and an unknown provider each queue one runnable in
        // call order, each with its own operation class holding the listener in two fields and the
        // user.
        Class[] kinds = {x1_2.class, s1_2.class, z1_2.class, y1_2.class};
        for (int i = 0; i < 4; i++) {
            w2_2 op = ((x2_2) q.get(i)).b;
            assertEquals(kinds[i], op.getClass());
            assertTrue(op.e == l && op.f == l && op.d == u);
        }
        // The task stays open until its queued runnable runs, then ends with the same user, now
        // listing the password provider.
        assertFalse(task.isComplete());
        q.get(0).run();
        assertSame(u, task.getResult());
        assertEquals(Arrays.asList("password"), u.providers);
    }

    @Test
    public void completeMapsStatuses() {
        TaskCompletionSource src = new TaskCompletionSource();
        w2_2 op = new z1_2(new PhoneCredential(), 0);
        KeysetHandle h = new KeysetHandle(null, op, src, 23);
        // Only the first completion counts, so the later failure and result leave "r" in place.
        h.complete("r", null);
        h.complete(null, new Status(1, null, null, null));
        h.complete("s", null);
        assertEquals("r", src.getTask().getResult());

        // Without a credential on the operation 17025 is not a collision; once a credential and
        // identifier are set, 17012, 17007 and 17025 become CollisionException but 17499 does not.
        assertFalse(fail(op, 17025) instanceof CollisionException);
        op.n = new PhoneCredential();
        op.o = "id";
        for (int code : new int[] {17012, 17007, 17025, 17499})
            assertEquals(code != 17499, fail(op, code) instanceof CollisionException);
        // The collision carries the operation's own credential and identifier, and 17025 maps to
        // the code CREDENTIAL_ALREADY_IN_USE.
        CollisionException e = (CollisionException) fail(op, 17025);
        assertTrue(e.credential == op.n && e.identifier == "id");
        assertEquals("CREDENTIAL_ALREADY_IN_USE", e.code);
    }

    @Test
    public void completeWithPendingSecondFactor() {
        AuthUser u = user();
        w2_2 op = new w2_2() {
            public String a() { return "reauthenticateWithCredential"; }
            public void b() {}
        };
        op.c = app;
        op.d = u;
        op.p = new wa();
        op.p.b = "session";
        PhoneFactorInfo phone = new PhoneFactorInfo();
        List f = Arrays.asList(new TotpFactorInfo(), phone);
        op.p.c = f;
        // Status 17078 with pending session data gives a resolver that splits the factors into
        // phone and TOTP lists and keeps the session id, the app name and the user.
        FactorResolver r = ((FactorRequiredException) fail(op, 17078)).resolver;
        assertEquals(Arrays.asList(phone), r.phoneFactors);
        assertEquals(f.subList(0, 1), r.totpFactors);
        assertEquals("session auth", r.session.sessionId + " " + r.appName);
        assertSame(u, r.user);

        op.p.c = Arrays.asList(phone, new FactorInfo() { public String factorId() { return "x"; } });
        // With a factor of unknown kind in the list, even completing with status 1 throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> fail(op, 1));
    }

    @Test
    public void responsesReachTheirCallbacks() {
        Rec rec = new Rec();
        plugin.Services s = new plugin.Services();
        s.authClient = new c1_2(null);
        y4_2 t = new y4_2();
        t.a = "h.eyJpYXQiOjEwLCJleHAiOjcwfQ.s"; // {"iat":10,"exp":70}
        t.b = "R";
        // A response with refresh token R reaches the token callback as "R60"; with an empty
        // refresh token the recorder gets status 17091 instead.
        new KeysetHandle(20, rec, s, false).j(t);
        t.b = "";
        new KeysetHandle(20, rec, s, false).j(t);
        o3_2 o = new o3_2();
        o.a = t.a;
        o.b = "C";
        wa w = new wa();
        w.d = s.authClient;
        new KeysetHandle(22, rec, w, false).j(o);
        l4_2 en = new l4_2();
        en.a = "info";
        // Kind 21 picks the callback by its operation's class, one passing the text and another
        // the object itself, while kind 5 signals done; any other operation class throws
        // IllegalArgumentException.
        new KeysetHandle(21, new n4_2(), rec, false).j(en);
        new KeysetHandle(21, new p4_2(), rec, false).j(en);
        new KeysetHandle(5, rec, null, false).j(en);
        assertEquals(Arrays.asList("R60", 17091, "C60", "info", en, "done"), rec.got);
        assertThrows(IllegalArgumentException.class, () -> new KeysetHandle(21, new k4_2() {}, rec, false).j(en));

        rec.got.clear();
        // EMAIL_EXISTS gives 17007 even with trailing text, PROVIDER_ALREADY_LINKED 17015 and an
        // unknown code 17499; kind 5 with a forwarder hands the string on instead of reporting a
        // status.
        new KeysetHandle(20, rec, null, false).zza_2("EMAIL_EXISTS : taken");
        new KeysetHandle(21, null, rec, false).zza_2("PROVIDER_ALREADY_LINKED");
        new KeysetHandle(22, rec, null, false).zza_2("ODD");
        List<String> fwd = new ArrayList<>();
        new KeysetHandle(5, rec, (i1_2) fwd::add, false).zza_2("ODD");
        assertEquals(Arrays.asList(17007, 17015, 17499), rec.got);
        assertEquals(Arrays.asList("ODD"), fwd);
    }

    @Test
    public void callbackFunctionUpdatesProfileAndLinks() throws Exception {
        AuthUser u = user();
        ProfileChangeBuilder b = new ProfileChangeBuilder();
        b.displayName = "Ann";
        b.displayNameChanged = b.photoUriChanged = true;
        // Kind 1 applies the profile change and its task ends with null; the photo change with no
        // URI clears photoUrl.
        assertNull(await((Task) new CallbackFunction(b, 1).invoke(u)));
        assertEquals("Ann", u.displayName);
        assertNull(u.photoUrl);
        b.photoUri = Uri.parse("http://p");
        await((Task) new CallbackFunction(b, 1).invoke(u));
        assertEquals("http://p", u.photoUrl);

        EmailCredential c = new EmailCredential("e", "pw", null, null, false);
        // Kind 2 links the credential and ends with the same user, which then lists the password
        // provider.
        assertSame(u, await((Task) new CallbackFunction(c, 2).invoke(u)));
        assertEquals(Arrays.asList("password"), u.providers);
    }

    @Test
    public void completedTaskLeavesTheTracker() {
        com.google.android.gms.common.api.internal.PendingTaskTracker tracker = new com.google.android.gms.common.api.internal.PendingTaskTracker();
        TaskCompletionSource<Object> done = new TaskCompletionSource<>(), pending = new TaskCompletionSource<>();
        tracker.pendingSources.addAll(List.of(done, pending));
        done.setResult(1);
        // onComplete for the finished task removes only its own source from the tracker's pending
        // set.
        new KeysetHandle(0, tracker, done).onComplete(done.getTask());
        assertEquals(Set.of(pending), tracker.pendingSources);
    }
}
