/*
 * Runs one deferred action picked by type, treating owner and payload as the two values that
 * action captured and casting them to the classes its case expects. Types 0 to 5 share one
 * translation routine for different activity screens and report the outcome to that screen's
 * handler. The remaining cases drive task queues, futures, lazy providers, listener lists, job
 * completion, experiment activation and performance logging, three of them through private
 * helpers. Callers must pair each type with owner and payload of matching classes, since the casts
 * are unchecked and a mismatch fails with ClassCastException.
 */
package app.listeners;

import abtesting.AbTesting;
import abtesting.ExperimentException;
import abtesting.ExperimentInfo;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.TextChatTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.TextTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceTranslateActivity;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.metrics.AppStartTrace;

import common.Logging;
import common.TypefaceCallback;

import completion.ResultFuture;

import components.LazyProvider;
import components.PendingProvider;

import experiments.ExperimentPayload;

import foreground.ForegroundWorker;

import handlers.AsyncHandlers;

import holders.TaskHolder;

import inappmessaging.ExperimentActivator;

import inject.ProviderCallback;
import inject.ProviderResult;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import perfprefs.PrefsHolder;

import perfproto.TraceMessage;
import perfproto.TraceMessageBuilder;
import perfproto.TraceType;

import perftransport.PerfSession;
import perftransport.PerfSessionInfo;

import processor.TokenHolder;

import room.InvalidationTracker;
import room.Observer;
import room.ObserverWrapper;
import room.WorkDatabase;
import room.WorkProgressKt;

import tasks.ContextTask;
import tasks.TaskQueue;

import text.ResultText;

import threads.ScheduledResultFuture;
import threads.ThreadPolicyTask;

import translate.Translator;

import workimpl.WorkLauncher;
import workimpl.WorkerState;

/**
 * Runs one of several deferred actions; {@link #type} selects which one.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the switch case in run; 19, 23, 24 and values above 27 have no case and fail.
     */
    public final int type;
    /**
     * First captured value; its class depends on type, e.g. the input text for 0 to 5 or the queue
     * for 6.
     */
    public final Object owner;
    /**
     * Second captured value, cast per case; for 0 to 5 it is the activity whose handler receives
     * the result.
     */
    public final Object payload;

    public DispatchTask(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Type 9: owner is a WorkDatabase and payload the table names. It copies the array, then walks
     * every observer entry of the invalidation tracker while holding the monitor of observerMap,
     * so code locking the same map cannot change it mid-walk; the loop returns once the iterator
     * is exhausted.
     */
    private final void dispatchTableObservers() {
        WorkDatabase workDatabase = (WorkDatabase) this.owner;
        String[] tables = (String[]) this.payload;

        int progressValue = WorkProgressKt.value;
        intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) workDatabase);
        intrinsics.Intrinsics.checkNotNullParameter("$tables", (Object) tables);
        InvalidationTracker invalidationTracker = workDatabase.invalidationTracker;
        String[] tablesCopy = Arrays.copyOf(tables, tables.length);
        invalidationTracker.getClass();
        intrinsics.Intrinsics.checkNotNullParameter("tables", (Object) tablesCopy);
        synchronized (invalidationTracker.observerMap) {
            Iterator iterator = invalidationTracker.observerMap.iterator();
            while (true) {
                arch.ObserverIterator observerIterator = (arch.ObserverIterator) iterator;
                if (!observerIterator.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) observerIterator.next();
                intrinsics.Intrinsics.checkNotNullExpressionValue("(observer, wrapper)", (Object) entry);
                Observer observer = (Observer) entry.getKey();
                ObserverWrapper wrapper = (ObserverWrapper) entry.getValue();
                observer.getClass();
            }
        }
    }

    /**
     * Type 15: decides the worker's future under its lock, so reading areConstraintsUnmet and
     * completing the future cannot interleave with other code using the same lock. When
     * constraints are unmet the future is set to a new WorkerResult; otherwise it is bound to the
     * inner future and completes when that one does.
     */
    private final void completeInnerFuture() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.owner;
        concurrent.ListenableFuture listenableFuture = (concurrent.ListenableFuture) this.payload;

        intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) constraintTrackingWorker);
        intrinsics.Intrinsics.checkNotNullParameter("$innerFuture", (Object) listenableFuture);
        Object lock = constraintTrackingWorker.lock;
        synchronized (lock) {
            if (constraintTrackingWorker.areConstraintsUnmet) {
                futures.SettableFuture settableFuture = constraintTrackingWorker.future;
                intrinsics.Intrinsics.checkNotNullExpressionValue("future", (Object) settableFuture);
                String tag = workers.WorkerErrors.TAG;
                settableFuture.set(new work.WorkerResult());
            } else {
                constraintTrackingWorker.future.setFuture(listenableFuture);
            }
        }
    }

    /**
     * Type 17: hands a result to a LazyProvider exactly once; a second call finds value no longer
     * UNSET and throws IllegalStateException.
     */
    private final void provideValue() {
        LazyProvider lazyProvider = (LazyProvider) this.owner;
        ProviderResult providerResult = (ProviderResult) this.payload;
        if (lazyProvider.value != LazyProvider.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderCallback providerCallback = null;
        // The callback is taken and cleared and the value stored under one lock; the callback is
        // then invoked after the lock is released, so it does not run while holding the provider's
        // monitor.
        synchronized (lazyProvider) {
            providerCallback = lazyProvider.provider;
            lazyProvider.provider = null;
            lazyProvider.value = providerResult;
        }
        providerCallback.onProvided(providerResult);
    }

    /**
     * Reads the fields into locals once and dispatches on type; every case returns on its own, and
     * only the default case ends by throwing.
     */
    @Override
    public final void run() {
        int type = this.type;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (type) {
            // Translation routine shared by cases 0 to 5: owner is the trimmed input text and
            // payload the calling activity. The shared result text is reset, the first character
            // lowercased, the text URL-encoded and passed to a new Translator with the configured
            // languages, then message 0 or 1 is posted to the activity's handler.
            case 0: {
                String trim = (String) owner;
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) payload;
                int mode = CameraTranslateActivity.DEFAULT_MODE;
                intrinsics.Intrinsics.checkNotNullParameter("$trim", (Object) trim);
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) cameraTranslateActivity);
                Handler handler = cameraTranslateActivity.uiHandler;
                ResultText.set("");
                // An empty input makes charAt(0) throw StringIndexOutOfBoundsException before any
                // message is posted, so callers must pass at least one character.
                char lowerCase = Character.toLowerCase(trim.charAt(0));
                String substring = trim.substring(1);
                intrinsics.Intrinsics.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", (Object) substring);
                String decapitalized = lowerCase + substring;
                String encoded = "";
                try {
                    // Both branches encode as UTF-8; the Charset overload exists only from API 33,
                    // and the older name-based call declares UnsupportedEncodingException, which
                    // the catch covers. Example: "Hello World" becomes "hello World", then
                    // "hello+World", since URLEncoder writes spaces as '+'.
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    } else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    }
                    new Translator(encoded, TranslateConfig.sourceLanguage, TranslateConfig.targetLanguage);
                } catch (Exception exception) {
                    handler.sendMessage(handler.obtainMessage(1));
                    exception.printStackTrace();
                }
                // Success is judged only by whether TranslateConfig.translatedText is non-empty
                // when this line runs: non-empty posts what=0, empty posts what=1.
                if (TranslateConfig.translatedText.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                } else {
                    handler.sendMessage(handler.obtainMessage(1));
                    return;
                }
            }
            // Same routine as case 0, for ImageTranslateActivity and its uiHandler.
            case 1: {
                String trim = (String) owner;
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) payload;
                int mode = ImageTranslateActivity.DEFAULT_MODE;
                intrinsics.Intrinsics.checkNotNullParameter("$trim", (Object) trim);
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) imageTranslateActivity);
                Handler handler = imageTranslateActivity.uiHandler;
                ResultText.set("");
                char lowerCase = Character.toLowerCase(trim.charAt(0));
                String substring = trim.substring(1);
                intrinsics.Intrinsics.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", (Object) substring);
                String decapitalized = lowerCase + substring;
                String encoded = "";
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    } else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    }
                    new Translator(encoded, TranslateConfig.sourceLanguage, TranslateConfig.targetLanguage);
                } catch (Exception exception) {
                    handler.sendMessage(handler.obtainMessage(1));
                    exception.printStackTrace();
                }
                if (TranslateConfig.translatedText.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                } else {
                    handler.sendMessage(handler.obtainMessage(1));
                    return;
                }
            }
            // Same routine as case 0, for TextChatTranslateActivity and its uiHandler.
            case 2: {
                String trim = (String) owner;
                TextChatTranslateActivity textChatTranslateActivity = (TextChatTranslateActivity) payload;
                int index = TextChatTranslateActivity.DEFAULT_INDEX;
                intrinsics.Intrinsics.checkNotNullParameter("$trim", (Object) trim);
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) textChatTranslateActivity);
                Handler handler = textChatTranslateActivity.uiHandler;
                ResultText.set("");
                char lowerCase = Character.toLowerCase(trim.charAt(0));
                String substring = trim.substring(1);
                intrinsics.Intrinsics.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", (Object) substring);
                String decapitalized = lowerCase + substring;
                String encoded = "";
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    } else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    }
                    new Translator(encoded, TranslateConfig.sourceLanguage, TranslateConfig.targetLanguage);
                } catch (Exception exception) {
                    handler.sendMessage(handler.obtainMessage(1));
                    exception.printStackTrace();
                }
                if (TranslateConfig.translatedText.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                } else {
                    handler.sendMessage(handler.obtainMessage(1));
                    return;
                }
            }
            // Same routine as case 0, for TextTranslateActivity and its uiHandler.
            case 3: {
                String trim = (String) owner;
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) payload;
                int state = TextTranslateActivity.DEFAULT_STATE;
                intrinsics.Intrinsics.checkNotNullParameter("$trim", (Object) trim);
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) textTranslateActivity);
                Handler handler = textTranslateActivity.uiHandler;
                ResultText.set("");
                char lowerCase = Character.toLowerCase(trim.charAt(0));
                String substring = trim.substring(1);
                intrinsics.Intrinsics.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", (Object) substring);
                String decapitalized = lowerCase + substring;
                String encoded = "";
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    } else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    }
                    new Translator(encoded, TranslateConfig.sourceLanguage, TranslateConfig.targetLanguage);
                } catch (Exception exception) {
                    handler.sendMessage(handler.obtainMessage(1));
                    exception.printStackTrace();
                }
                if (TranslateConfig.translatedText.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                } else {
                    handler.sendMessage(handler.obtainMessage(1));
                    return;
                }
            }
            // Same routine as case 0 for VoiceChatTranslateActivity, except that results go to its
            // messageHandler rather than a uiHandler.
            case 4: {
                String trim = (String) owner;
                VoiceChatTranslateActivity voiceChatTranslateActivity = (VoiceChatTranslateActivity) payload;
                int index = VoiceChatTranslateActivity.INITIAL_INDEX;
                intrinsics.Intrinsics.checkNotNullParameter("$trim", (Object) trim);
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) voiceChatTranslateActivity);
                Handler handler = voiceChatTranslateActivity.messageHandler;
                ResultText.set("");
                char lowerCase = Character.toLowerCase(trim.charAt(0));
                String substring = trim.substring(1);
                intrinsics.Intrinsics.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", (Object) substring);
                String decapitalized = lowerCase + substring;
                String encoded = "";
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    } else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    }
                    new Translator(encoded, TranslateConfig.sourceLanguage, TranslateConfig.targetLanguage);
                } catch (Exception exception) {
                    handler.sendMessage(handler.obtainMessage(1));
                    exception.printStackTrace();
                }
                if (TranslateConfig.translatedText.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                } else {
                    handler.sendMessage(handler.obtainMessage(1));
                    return;
                }
            }
            // Same routine as case 0, for VoiceTranslateActivity and its uiHandler.
            case 5: {
                String trim = (String) owner;
                VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) payload;
                int initialValue = VoiceTranslateActivity.INITIAL_VALUE;
                intrinsics.Intrinsics.checkNotNullParameter("$trim", (Object) trim);
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) voiceTranslateActivity);
                Handler handler = voiceTranslateActivity.uiHandler;
                ResultText.set("");
                char lowerCase = Character.toLowerCase(trim.charAt(0));
                String substring = trim.substring(1);
                intrinsics.Intrinsics.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", (Object) substring);
                String decapitalized = lowerCase + substring;
                String encoded = "";
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    } else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                        intrinsics.Intrinsics.checkNotNull((Object) encoded);
                    }
                    new Translator(encoded, TranslateConfig.sourceLanguage, TranslateConfig.targetLanguage);
                } catch (Exception exception) {
                    handler.sendMessage(handler.obtainMessage(1));
                    exception.printStackTrace();
                }
                if (TranslateConfig.translatedText.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                } else {
                    handler.sendMessage(handler.obtainMessage(1));
                    return;
                }
            }
            // Owner is the queue and payload the work. The finally block tells the queue the task
            // is done even when the work throws, and the exception still propagates out of run.
            case 6: {
                TaskQueue taskQueue = (TaskQueue) owner;
                Runnable runnable = (Runnable) payload;
                // Calling getClass on a null owner throws NullPointerException before the work
                // runs.
                taskQueue.getClass();
                try {
                    runnable.run();
                } finally {
                    taskQueue.finishTask();
                }
                return;
            }
            // Passes the payload typeface straight to the owner callback on the current thread.
            case 7:
                ((TypefaceCallback) owner).applyTypeface((Typeface) payload);
                return;
            // Schedules a ContextTask on the main looper rather than running anything now; from
            // API 28 the handler comes from AsyncHandlers.create, below that a plain Handler is
            // used.
            case 8: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) owner;
                Context context = (Context) payload;
                profileInstallerInitializer.getClass();
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the random part is 0 to 999 and the total delay is
                // 5000 to 5999 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask(context, 1), delay + 5000);
                return;
            }
            case 9:
                dispatchTableObservers();
                return;
            // Same as case 6 with the roles swapped: owner is the command and payload the queue,
            // and finishTask runs even if the command throws.
            case 10: {
                Runnable runnable = (Runnable) owner;
                TaskQueue taskQueue = (TaskQueue) payload;
                intrinsics.Intrinsics.checkNotNullParameter("$command", (Object) runnable);
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) taskQueue);
                try {
                    runnable.run();
                } finally {
                    taskQueue.finishTask();
                }
                return;
            }
            // Only when the worker state's stored result is a CancelledFuture is the payload
            // future cancelled, with mayInterruptIfRunning true; any other result leaves it
            // untouched.
            case 11: {
                WorkerState workerState = (WorkerState) owner;
                Future future = (concurrent.ListenableFuture) payload;
                Object value = workerState.result.value;
                if ((value instanceof futures.CancelledFuture)) {
                    future.cancel(true);
                    return;
                }
                return;
            }
            // Casts the holder's manager to WorkLauncher and stops the work for the given token,
            // passing 3 as the second argument.
            case 12: {
                TokenHolder tokenHolder = (TokenHolder) owner;
                workimpl.WorkToken workToken = (workimpl.WorkToken) payload;
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) tokenHolder);
                intrinsics.Intrinsics.checkNotNullParameter("$token", (Object) workToken);
                ((WorkLauncher) tokenHolder.manager).stopWork(workToken, 3);
                return;
            }
            // Delivers the dispatcher's value to every listener in list order; an exception from
            // one listener stops delivery to the rest.
            case 13: {
                List list = (List) owner;
                constraints.ListenerDispatcher listenerDispatcher = (constraints.ListenerDispatcher) payload;
                intrinsics.Intrinsics.checkNotNullParameter("$listenersList", (Object) list);
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) listenerDispatcher);
                for (observers.ChangeListener changeListener : (List<observers.ChangeListener>) list) {
                    changeListener.onChange(listenerDispatcher.value);
                }
                return;
            }
            // If the worker's own future has already been cancelled, the payload future is
            // cancelled too; otherwise it is bound to the worker's getForegroundInfoAsync result
            // and completes with it.
            case 14: {
                ForegroundWorker foregroundWorker = (ForegroundWorker) owner;
                futures.SettableFuture settableFuture = (futures.SettableFuture) payload;
                Object value = foregroundWorker.future.value;
                if ((value instanceof futures.CancelledFuture)) {
                    settableFuture.cancel(true);
                    return;
                } else {
                    settableFuture.setFuture(foregroundWorker.worker.getForegroundInfoAsync());
                    return;
                }
            }
            case 15:
                completeInnerFuture();
                return;
            case 16: {
                // Reports the job as finished; false as the second argument of jobFinished tells
                // the scheduler not to reschedule it.
                JobService jobService = (JobInfoSchedulerService) owner;
                JobParameters jobParameters = (JobParameters) payload;
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 17:
                provideValue();
                return;
            case 18: {
                PendingProvider pendingProvider = (PendingProvider) owner;
                ProviderResult providerResult = (ProviderResult) payload;
                // The null test and the add run under the provider's monitor. While value is null
                // the result is queued in listeners; once value exists the result is resolved with
                // get() right away and its output appended.
                synchronized (pendingProvider) {
                    if (pendingProvider.value == null) {
                        pendingProvider.listeners.add(providerResult);
                        return;
                    } else {
                        pendingProvider.value.add(providerResult.get());
                        return;
                    }
                }
            }
            case 20: {
                // Applies the task's thread priority and, only when non-null, its StrictMode
                // policy to the current thread, then runs the payload on that thread; neither
                // setting is restored afterwards, so both stay in effect once run returns.
                ThreadPolicyTask threadPolicyTask = (ThreadPolicyTask) owner;
                Runnable runnable = (Runnable) payload;
                android.os.Process.setThreadPriority(threadPolicyTask.priority);
                StrictMode.ThreadPolicy threadPolicy = threadPolicyTask.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            // Completes the holder's future with the callable's return value, or with the
            // Exception it threw; a thrown Error is not caught and leaves the future uncompleted.
            case 21: {
                Callable callable = (Callable) owner;
                TaskHolder taskHolder = (TaskHolder) payload;
                try {
                    Object result = callable.call();
                    ResultFuture future = (ScheduledResultFuture) taskHolder.future;
                    future.set(result);
                    return;
                } catch (Exception e) {
                    ResultFuture future = (ScheduledResultFuture) taskHolder.future;
                    future.setException(e);
                    return;
                }
            }
            case 22: {
                // Registers one experiment as active. ExperimentInfo is built from the payload's
                // ids, trigger event, start time and timeouts, analytics availability is checked,
                // the string map is validated, and a copy made from the map is passed to
                // addExperiments as a single-element list.
                ExperimentActivator experimentActivator = (ExperimentActivator) owner;
                ExperimentPayload experimentPayload = (ExperimentPayload) payload;
                experimentActivator.getClass();
                try {
                    if (false) {
                        throw (ExperimentException) null;
                    }
                    Logging.logd("Updating active experiment: " + experimentPayload.toString());
                    AbTesting abTesting = experimentActivator.abTesting;
                    ExperimentInfo experimentInfo = new ExperimentInfo(experimentPayload.getExperimentId(),
                            experimentPayload.getVariantId(), experimentPayload.getTriggerEvent(),
                            new Date(experimentPayload.getExperimentStartTimeMillis()),
                            experimentPayload.getTriggerTimeoutMillis(), experimentPayload.getTimeToLiveMillis());
                    // Availability is checked before any validation or registration, so a failure
                    // here leaves nothing added.
                    abTesting.checkAnalyticsAvailable();
                    ExperimentInfo.validate(experimentInfo.toStringMap());
                    ArrayList list = new ArrayList<>();
                    HashMap map = experimentInfo.toStringMap();
                    // The trigger event is dropped before the experiment is reported as active
                    map.remove("triggerEvent");
                    list.add(ExperimentInfo.fromMap(map));
                    abTesting.addExperiments(list);
                } catch (ExperimentException e2) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e2.getMessage());
                }
                return;
            }
            case 25: {
                // Opens the shared preferences at most once: a holder that already has prefs, or a
                // null context, is left unchanged. Mode 0 is Context.MODE_PRIVATE.
                PrefsHolder prefsHolder = (PrefsHolder) owner;
                Context context = (Context) payload;
                if (prefsHolder.prefs == null && context != null) {
                    prefsHolder.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 26: {
                // Builds the trace message from the payload builder and logs it through the
                // owner's transport manager with type FOREGROUND_BACKGROUND.
                AppStartTrace appStartTrace = (AppStartTrace) owner;
                TraceMessageBuilder traceMessageBuilder = (TraceMessageBuilder) payload;
                appStartTrace.getClass();
                TraceMessage traceMessage = (TraceMessage) traceMessageBuilder.build();
                TraceType traceType = TraceType.FOREGROUND_BACKGROUND;
                appStartTrace.transportManager.log(traceMessage, traceType);
                return;
            }
            case 27: {
                // Applies the payload's session id and verbose flag to the owner session through
                // setSession.
                PerfSession perfSession = (PerfSession) owner;
                PerfSessionInfo perfSessionInfo = (PerfSessionInfo) payload;
                perflog.PerfLogger perfLogger = PerfSession.LOGGER;
                perfSession.getClass();
                perfSession.setSession(perfSessionInfo.sessionId, perfSessionInfo.verbose);
                return;
            }
            // Reached by types with no case, such as 19, 23, 24 or 28; if ThrowHelper.fail
            // returns, throw null raises a NullPointerException, so run never completes normally
            // here.
            default:
                ThrowHelper.fail(owner);
                throw null;
        }
    }
}
