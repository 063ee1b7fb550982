/*
 * Singleton dispatcher that owns one executor for running Runnables, plus abstract task types that
 * carry a name and reach a context through a weak reference. execute hands work to the executor
 * unless it has been shut down, in which case the runnable is dropped. The pool has one core and
 * one maximum thread fed by an unbounded LinkedBlockingQueue, so submitted tasks run one at a time
 * in submission order. The Context from the first getInstance call is kept, and later arguments
 * are ignored.
 */
package app.errors;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskDispatcher {
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed
     * dispatcher.
     */
    private static volatile TaskDispatcher instance;
    /**
     * Raw map keyed by string whose values are read back as Session objects in findSession.
     */
    private final HashMap pendingMessages = new HashMap();

    private final ArrayList listeners = new ArrayList();


    private Context context;
    private ThreadPoolExecutor executor;

    public static abstract class BaseTask implements Runnable {
        /**
         * Weak so that a queued task does not keep the context alive, and run returns early when
         * it was never set or has been cleared.
         */
        private WeakReference contextRef;
        private String name;
        private Random random;
        private int attempts;
        private BaseTask parent;

        public BaseTask(String name) {
            this.random = new Random();
            this.attempts = 0;
            this.name = name;
        }

        public void setParent(BaseTask parent) {
            this.parent = parent;
        }

        /**
         * Final so subclasses cannot override run; it returns without work when the context
         * reference is null or its referent is gone.
         */
        @Override
        public final void run() {
            Reference ref = this.contextRef;
            if (ref == null) return;

            Context ctx = (Context) ref.get();
            if (ctx == null) return;

            ctx.getFilesDir();
        }
    }

    public static abstract class MessageTask extends BaseTask {
        private List entries;
        private String header;
        private String[] codes;
        private String source;
        private String target;
        private String suffix;
        private int count;
        private List items;

        /**
         * Stores the given references as passed, and starts items as a new empty list.
         */
        public MessageTask(String name, List entries, String header, String[] codes, String source, String target, String suffix, int count) {
            super(name);
            this.items = new ArrayList();
            this.entries = entries;
            this.header = header;
            this.codes = codes;
            this.source = source;
            this.target = target;
            this.suffix = suffix;
            this.count = count;
        }
    }

    public static abstract class SimpleTask extends BaseTask {
        private String label;
        /**
         * Protected so subclasses can read the values directly, while label stays private to this
         * class.
         */
        protected String[] values;

        public SimpleTask(String name, String label, String[] values) {
            super(name);
            this.label = label;
            this.values = values;
        }
    }

    private TaskDispatcher(Context ctx) {
        this.context = ctx;
        // With an unbounded queue the pool never grows past its single thread, because the queue
        // never reports itself full.
        this.executor = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    private Session findSession(String key) {
        Session session = (Session) pendingMessages.get(key);
        synchronized (pendingMessages) {
            throw null;
        }
    }

    public String getToken(String key) {
        findSession(key);
        throw null;
    }

    public static TaskDispatcher getInstance(Context ctx) {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * Throws IllegalStateException whenever a non-null task is passed, and returns quietly for
     * null.
     */
    public void checkInit(BaseTask task) {
        if (task != null) {
            throw new IllegalStateException("should exec init method first!");
        }
    }

    public void execute(Runnable r) {
        // After shutdown the runnable is dropped without error, rather than being passed to the
        // executor to reject.
        if (!executor.isShutdown()) {
            executor.execute(r);
        }
    }
}
