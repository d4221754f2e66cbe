/*
 * Robolectric tests for the ad helper types: each test builds the pieces directly, feeds them
 * plain values or fake binders, and checks the exact objects and values passed along. Delays are
 * run by advancing the main looper by hand, log output is read through ShadowLog, and the Queue
 * executor holds submitted work so that resubmitted checks can be counted.
 */
package app.ads.formats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

/**
 * Robolectric supplies the Android framework, the main looper shadow and the captured log these
 * tests read.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatsTest {

    @Test
    public void bundleWritersWriteTheirValuesAndSkipEmptyOnes() throws Exception {
        Bundle adapterData = new Bundle();
        adapterData.putString("adapter", "1.0");
        Bundle out = new Bundle();
        new AdapterDataBundler(adapterData).writeTo(out);
        new HwAccelBundler(true).writeTo(out);
        // The supplier's result is already complete, so get does not block, and its writer puts
        // the config id under request_id.
        new BundleSupplierFactory(new RequestConfig("req-7")).supply().get().writeTo(out);
        assertSame(adapterData, out.getBundle("installed_adapter_data"));
        assertTrue(out.getBoolean("hw_accel"));
        assertEquals("req-7", out.getString("request_id"));

        Bundle empty = new Bundle();
        new AdapterDataBundler(new Bundle()).writeTo(empty);
        new HwAccelBundler(null).writeTo(empty);
        // An empty adapter bundle and a null hardware flag must add no keys at all.
        assertTrue(empty.isEmpty());
        // An empty id and a null config both make the supplier give null instead of a writer.
        assertNull(new BundleSupplierFactory(new RequestConfig("")).supply().get());
        assertNull(new BundleSupplierFactory(null).supply().get());
    }

    @Test
    public void blurParamsReachTheStateAndTheHost() {
        SharedState state = new SharedState();
        boolean[] hostTransparent = {false};
        Map<String, String> params = new HashMap<>();
        params.put("transparentBackground", "1");
        params.put("blur", "1");
        params.put("blurRadius", "2.5");
        // The host lambda records what setTransparentBackground received, proving the listener
        // passes the flag on to the host.
        new BlurParamsListener(state).handle((WebViewHost) transparent -> hostTransparent[0] = transparent, params);
        assertTrue(state.transparentBackground && state.transparencySet.get() && state.blur && hostTransparent[0]);
        assertEquals(2.5f, state.blurRadius, 0f);

        // An unparsable radius must leave 0 and log, and a transparency value of 0 must clear the
        // flag in both the state and the host.
        params.put("blurRadius", "wide");
        params.put("transparentBackground", "0");
        new BlurParamsListener(state).handle((WebViewHost) transparent -> hostTransparent[0] = transparent, params);
        assertEquals(0f, state.blurRadius, 0f);
        assertFalse(state.transparentBackground || hostTransparent[0]);
        // The parse failure is the first entry logged under the Ads tag in this test.
        assertEquals("Fail to parse float", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void byteIteratorWalksTheSourceThenThrows() {
        byte[] bytes = {4, -2, 9};
        ByteIterator iterator = new ByteIterator(new ByteSource() {
            public int size() {
                return bytes.length;
            }

            public byte byteAt(int index) {
                return bytes[index];
            }
        });
        List<Byte> read = new ArrayList<>();
        // The iterator must give the source bytes in index order, with negative values unchanged.
        iterator.forEachRemaining(read::add);
        assertEquals(Arrays.asList((byte) 4, (byte) -2, (byte) 9), read);
        // Past the last byte, next has to throw as the Iterator contract requires.
        assertThrows(NoSuchElementException.class, iterator::next);
    }

    @Test
    public void cipherThreadLocalGivesEachThreadItsOwnAesCtrCipher() throws Exception {
        CipherThreadLocal ciphers = new CipherThreadLocal();
        Cipher cipher = (Cipher) ciphers.get();
        assertEquals("AES/CTR/NoPadding", cipher.getAlgorithm());
        // A second get on the same thread must give the very same cipher.
        assertSame(cipher, ciphers.get());
        Object[] other = new Object[1];
        Thread thread = new Thread(() -> other[0] = ciphers.get());
        thread.start();
        // join makes the other thread's write visible here before the comparison.
        thread.join();
        assertNotSame(cipher, other[0]);
    }

    @Test
    public void connectionListenerCompletesOrFailsTheResult() throws Exception {
        ClientResult service = () -> null;
        ResultCallbackHolder connected = new ResultCallbackHolder();
        // onConnected must complete the result with the service that getService returns.
        new ConnectionListener(new ClientConnection(() -> service), connected).onConnected(null);
        assertSame(service, connected.get());

        DeadObjectException dead = new DeadObjectException();
        ResultCallbackHolder deadService = new ResultCallbackHolder();
        new ConnectionListener(new ClientConnection(() -> {
            throw dead;
        }), deadService).onConnected(null);
        // A DeadObjectException from getService must fail the result with that same exception as
        // the cause.
        assertSame(dead, assertThrows(ExecutionException.class, deadService::get).getCause());

        ResultCallbackHolder suspended = new ResultCallbackHolder();
        new ConnectionListener(new ClientConnection(() -> service), suspended).onConnectionSuspended(3);
        // A suspension fails the result with a message that carries the cause code, here 3.
        assertEquals("onConnectionSuspended: 3", assertThrows(ExecutionException.class, suspended::get).getCause().getMessage());
    }

    @Test
    public void delayedPostTaskDeliversTheEngineResultAfterTenSeconds() {
        ResultData result = new ResultData();
        WebViewHost host = transparent -> { };
        List<ResultData> delivered = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            public void deliverResult(ResultData resultData) {
                delivered.add(resultData);
            }

            public IBinder asBinder() {
                return null;
            }
        };
        // The engine returns the result only for the expected host, so a wrong host would deliver
        // null.
        new DelayedPostTask(new TaskParams(target -> target == host ? result : null, callback, host)).run();
        // After 9999 ms nothing is delivered yet; one more millisecond reaches the 10000 ms delay
        // and runs the post.
        shadowOf(Looper.getMainLooper()).idleFor(9999, TimeUnit.MILLISECONDS);
        assertTrue(delivered.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(result), delivered);
    }

    /**
     * Holder of a list field whose offset both accessors are given.
     */
    static final class Message {
        List<String> items;
    }

    @Test
    public void fieldAccessorsGetMergeAndFreezeAListField() throws Exception {
        // The offset comes from Unsafe for both accessors, since the reflective one finds fields
        // by this offset.
        long offset = UnsafeFieldAccessor.UNSAFE.objectFieldOffset(Message.class.getDeclaredField("items"));
        for (FieldAccessor accessor : new FieldAccessor[]{FieldAccessor.UNSAFE_ACCESSOR, FieldAccessor.SAFE_ACCESSOR}) {
            Message message = new Message();
            Message other = new Message();
            other.items = new ArrayList<>(Arrays.asList("b", "c"));
            // The null field becomes a new list, so the added a lands in message.items itself.
            accessor.<String>getList(message, offset).add("a");
            accessor.mergeList(message, other, offset);
            assertEquals(Arrays.asList("a", "b", "c"), message.items);

            // After freezing, direct adds throw, but getList swaps in a mutable copy holding the
            // same items.
            accessor.makeImmutable(message, offset);
            assertThrows(UnsupportedOperationException.class, () -> message.items.add("d"));
            accessor.<String>getList(message, offset).add("d");
            assertEquals(Arrays.asList("a", "b", "c", "d"), message.items);
        }
    }

    /**
     * Sets a private int field of KeysetKey by reflection, so the test can store numbers the
     * public methods never write.
     */
    private static void setInt(KeysetKey key, String field, int value) throws Exception {
        Field declared = KeysetKey.class.getDeclaredField(field);
        declared.setAccessible(true);
        declared.setInt(key, value);
    }

    @Test
    public void keysetKeyDefaultsAndMappings() throws Exception {
        KeysetKey key = KeysetKey.getDefaultInstance();
        assertFalse(key.hasKeyData());
        assertSame(KeyData.getDefaultInstance(), key.getKeyData());
        assertEquals(0, key.getKeyId());
        assertEquals(KeyStatus.UNKNOWN_STATUS, key.getStatus());
        assertEquals(OutputPrefixType.UNKNOWN_PREFIX, key.getOutputPrefixType());
        // The test expects dispatch code 1 to give byte 1, 3 the message info around this default,
        // 4 a new instance, 6 the default itself and 7 null.
        assertEquals((byte) 1, key.dispatch(1, null, null));
        assertSame(key, ((RawMessageInfo) key.dispatch(3, null, null)).defaultInstance);
        assertSame(key, key.dispatch(6, null, null));
        assertNull(key.dispatch(7, null, null));

        KeysetKey fresh = (KeysetKey) key.dispatch(4, null, null);
        // Stored 3 and 4 map to DESTROYED and CRUNCHY, their places in the enum order.
        setInt(fresh, "status_", 3);
        setInt(fresh, "outputPrefixType_", 4);
        assertEquals(KeyStatus.DESTROYED, fresh.getStatus());
        assertEquals(OutputPrefixType.CRUNCHY, fresh.getOutputPrefixType());
        // 9 lies past both enums, so both getters must give UNRECOGNIZED.
        setInt(fresh, "status_", 9);
        setInt(fresh, "outputPrefixType_", 9);
        assertEquals(KeyStatus.UNRECOGNIZED, fresh.getStatus());
        assertEquals(OutputPrefixType.UNRECOGNIZED, fresh.getOutputPrefixType());
    }

    @Test
    public void nativeAdImageProxyReadsTheImageFromTheBinder() {
        // The fake remote checks the interface token the proxy writes, so a wrong descriptor would
        // make every call fail.
        String descriptor = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";
        Binder wrapped = new Binder();
        Uri uri = Uri.parse("https://example.invalid/ad.png");
        boolean[] withUri = {true};
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                reply.writeNoException();
                // Code 1 answers with a binder, 2 with a presence int and a Uri, 3 with a double,
                // and any other code with 100 times its value, so width at code 4 reads 400 and
                // height at code 5 reads 500.
                if (code == 1) {
                    reply.writeStrongBinder(wrapped);
                } else if (code == 2) {
                    reply.writeInt(withUri[0] ? 1 : 0);
                    Uri.writeToParcel(reply, uri);
                } else if (code == 3) {
                    reply.writeDouble(1.5);
                } else {
                    reply.writeInt(code * 100);
                }
                return true;
            }
        };
        NativeAdImageProxy image = new NativeAdImageProxy(remote);
        assertSame(wrapped, image.getImage().asBinder());
        assertEquals(uri, image.getUri());
        assertEquals(1.5, image.getScale(), 0);
        assertEquals(400, image.getWidth());
        assertEquals(500, image.getHeight());
        // A presence int of 0 must make getUri return null, even though a Uri still follows in the
        // reply.
        withUri[0] = false;
        assertNull(image.getUri());
    }

    @Test
    public void nullResultMapperTurnsAFailureIntoNull() throws Exception {
        // The mapper ignores the failure and gives a result completed with null.
        assertNull(NullResultMapper.INSTANCE.apply(new IllegalStateException()).get());
    }

    @Test
    public void providersBuildFromTheirModules() {
        Application app = RuntimeEnvironment.getApplication();
        ProviderSource source = new ProviderSource() { };
        assertSame(source, new ObjectProviderFactory(source).get());

        TaskRunner runner = new TaskRunner() { };
        AdConfig config = new AdConfig() { };
        TaskScheduler scheduler = new TaskScheduler() { };
        // Each module passes its value through unchanged, so the built processor must hold the
        // same objects.
        RequestProcessor processor = new RequestProcessorFactory(new TaskRunnerModule(runner), new StringModule(new Module<>("slot")),
                new Module<>(config), new TaskSchedulerModule(scheduler)).get();
        assertSame(runner, processor.runner);
        assertEquals("slot", processor.text);
        assertSame(config, processor.config);
        assertSame(scheduler, processor.scheduler);

        zzcct versionInfo = new zzcct();
        // The first argument may be null here; the task gets the shared executor and, from
        // AppContextModule, the application context.
        ContextTask task = (ContextTask) new ServiceFactory(null, new AppContextModule(app), new VersionInfoModule(versionInfo)).get();
        assertSame(AdExecutors.executor, task.executor);
        assertSame(app, task.context);
        assertSame(versionInfo, task.versionInfo);

        Set<ListenerEntry<TaskListener>> entries = new HashSet<>(Arrays.asList(new ListenerEntry<>()));
        // The listener set must keep the collector's set object itself, not a copy.
        assertSame(entries, ((ListenerSet) new SetProviderFactory(new SetCollector(entries)).get()).listeners);
    }

    /** Keeps what is submitted for the test to run, instead of running it. */
    static final class Queue extends ThreadPoolExecutor {
        final List<Runnable> submitted = new ArrayList<>();

        Queue() {
            // Pool sizes don't matter, since execute is overridden and nothing reaches the pool.
            super(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }

        @Override
        public void execute(Runnable command) {
            submitted.add(command);
        }

        /** Runs what was submitted, without the waits before each attempt; gives how many ran. */
        int drain() {
            int ran = 0;
            while (!submitted.isEmpty()) {
                // The interrupt flag is set before each run, so a sleep or wait inside the task
                // returns at once instead of blocking.
                Thread.currentThread().interrupt();
                submitted.remove(0).run();
                ran++;
            }
            return ran;
        }
    }

    @Test
    public void versionCheckReadsTheApkAndRetriesUntilAttempt4WhileIncomplete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Queue executor = new Queue();
        VersionCheckOwner owner = new VersionCheckOwner(app, executor);
        // While active is true, a check that fails may submit itself again.
        owner.active = true;
        File apk = File.createTempFile("app", ".apk");
        Files.write(apk.toPath(), "abc".getBytes("UTF-8"));
        // Points the package's source path at the temp file, which createVersionInfo then hashes.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.sourceDir = apk.getPath();
        new VersionCheckTask(owner, 0).run();
        // Hex digest of the three bytes written; the size of 3 is the file length.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", owner.versionInfo.getDigest());
        assertEquals(3L, owner.versionInfo.getDetails().getValue());
        // A complete result queues no further check.
        assertEquals(0, executor.drain());

        // With the file gone the result has no digest and size -2, and the chain of resubmitted
        // checks runs four times before stopping.
        assertTrue(apk.delete());
        new VersionCheckTask(owner, 0).run();
        assertFalse(owner.versionInfo.hasDigest());
        assertEquals(-2L, owner.versionInfo.getDetails().getValue());
        assertEquals(4, executor.drain());

        // With active false, a failed check queues nothing.
        owner.active = false;
        new VersionCheckTask(owner, 0).run();
        assertEquals(0, executor.drain());
    }
}
