package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Continuation2;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineCtx;
import unnamed.DeferredJob;
import unnamed.NetworkProbe;
import unnamed.NetworkState;
import unnamed.StateJob;
import unnamed.SuspendFunction;
import unnamed.TaskScope;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoroutinesStandInTest {
    private static Object runBlocking(SuspendFunction block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void launchAndAsyncRunOnTheScopeDispatcher() throws Exception {
        TaskScope scope = TaskScope.of(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        String[] thread = new String[1];
        StateJob job = CoroutineBuilders.launch(scope, null, (s, c) -> {
            thread[0] = Thread.currentThread().getName();
            return kotlin.Unit.INSTANCE;
        }, 3);
        runBlocking((s, c) -> job.join((Continuation) c));
        assertTrue(thread[0], thread[0].startsWith("DefaultDispatcher"));
        assertTrue(job.isCompleted());

        StateJob slow = CoroutineBuilders.launch(scope, null, (s, c) -> DelayKt.delay(60_000, (Continuation) c), 3);
        assertTrue(slow.b());
        slow.a(null);
        runBlocking((s, c) -> slow.join((Continuation) c));
        assertTrue(slow.isCancelled());

        DeferredJob deferred = CoroutineBuilders.async(scope, (s, c) -> 42);
        assertEquals(42, runBlocking((s, c) -> deferred.await((Continuation) c)));
    }

    @Test
    public void withContextSwitchesAndReturnsResultOrException() throws Exception {
        String caller = Thread.currentThread().getName();
        Object ran = runBlocking((s, c) -> CoroutineBuilders.withContext(CoroutineCtx.of(Dispatchers.getIO()),
                (s2, c2) -> Thread.currentThread().getName(), Continuation2.of((Continuation) c)));
        assertNotEquals(caller, ran);
        Object resumed = runBlocking((s, c) -> CoroutineBuilders.withContext(CoroutineCtx.of(Dispatchers.getIO()),
                (s2, c2) -> DelayKt.delay(50, (Continuation) c2), Continuation2.of((Continuation) c)));
        assertEquals(kotlin.Unit.INSTANCE, resumed);
        try {
            runBlocking((s, c) -> CoroutineBuilders.withContext(CoroutineCtx.of(Dispatchers.getIO()),
                    (s2, c2) -> {
                        throw new IllegalArgumentException("bad");
                    }, Continuation2.of((Continuation) c)));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("bad", e.getMessage());
        }
    }

    @Test
    public void networkMonitorRunsToItsEndAndPublishes() throws Exception {
        TraceServer.start();
        NetworkProbe.startMonitor(RuntimeEnvironment.getApplication(), false);
        assertTrue(NetworkProbe.vpnStatus.getValue().checking);
        long end = System.currentTimeMillis() + 60_000;
        while (NetworkProbe.monitorJob.b() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(NetworkProbe.monitorJob.b());
        assertFalse(NetworkProbe.monitorJob.isCancelled());
        NetworkState state = NetworkProbe.vpnStatus.getValue();
        assertFalse(state.checking);
        assertEquals("127.0.0.1", state.ip);
    }
}
