/*
 * Runs one of many small, unrelated background jobs, chosen by an integer type code, through a
 * single Runnable. The three untyped slots hold each job's arguments, and run() casts them
 * differently per case, so each constructor's slot order must match the case it feeds. The jobs
 * include reporting a work result, toggling constraint proxy components for a broadcast, storing
 * and forwarding analytics events, properties and default parameters, fetching a URL on a worker
 * thread and posting the result back, and reading the app instance id under a consent check.
 * Others finish a job, send a crash report and then sleep for a backoff delay, step a header
 * fling, replay lifecycle callbacks, emit socket events, post a call result to a Handler, and
 * build a telemetry log entry.
 */
package app.tasks;

import app.dispatch.DispatchPayload;

import analytics.AnalyticsContext;
import analytics.AnalyticsDatabase;
import analytics.AnalyticsEngine;
import analytics.AnalyticsLog;
import analytics.AppInfo;
import analytics.ConfigStore;
import analytics.ConsentType;
import analytics.EmitTask;
import analytics.Event;
import analytics.EventNames;
import analytics.EventParams;
import analytics.EventUtils;
import analytics.FetchCallback;
import analytics.FetchResultTask;
import analytics.FormattedId;
import analytics.JobFinisher;
import analytics.LogChannel;
import analytics.MeasurementService;
import analytics.NetworkClient;
import analytics.ParamUtils;
import analytics.Property;
import analytics.PropertyEntry;
import analytics.Scheduler;
import analytics.ServiceClient;
import analytics.ServiceHandler;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import behavior.FlingHeaderBehavior;

import callbacks.ValueConsumer;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.Z0_2;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.material.appbar.AppBarLayout;

import common.Checks;

import completion.TaskSource;

import components.ComponentToggle;

import crashes.CrashReport;

import events.EventLoop;

import futures.ResultFuture;

import jobs.JobHost;

import lifecycle.CompatLifecycleHost;
import lifecycle.LifecycleHost;

import locales.ConfigurationLocales;
import locales.LocaleListWrapper;
import locales.PlatformLocaleList;

import pipeline.TaskState;

import records.LogEntry;
import records.LogRequest;
import records.WorkRef;

import replies.ReplyTask;

import reports.ReportQueue;

import requests.ValueRequest;

import socket.AckCallback;
import socket.EventSocket;

import tags.TagMatchers;

import telemetry.ArrayListView;
import telemetry.BuildInfo;
import telemetry.EventLogger;
import telemetry.ListBase;
import telemetry.ListCursor;
import telemetry.ModelInfo;
import telemetry.Stage;

import text.TagMatcher;

import worklog.WorkLogger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 18 have their own cases, and any other value,
     * including the 19 set by the logging constructor, reaches the default branch.
     */
    public final int taskType;
    /**
     * The meaning of the three slots depends on taskType and on which constructor filled them;
     * each case casts them to the exact types it expects.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null; the fields are public, so a caller can fill them after
     * construction.
     */
    public TaskRunnable(int i12) {
        this.taskType = i12;
    }

    /**
     * Rotates its arguments: the first goes to secondary, the second to tertiary and the third to
     * primary. For case 0, for example, the future must therefore be passed third.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i12) {
        this.taskType = i12;
        this.secondary = obj;
        this.tertiary = obj2;
        this.primary = obj3;
    }

    /**
     * Keeps arguments in order (first to primary); the boolean only tells this overload apart from
     * the rotating one above and is not stored.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i12, boolean z12) {
        this.taskType = i12;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Fixes type 19, which has no case and so runs the default branch; the slot placement matches
     * that branch's casts: logger in secondary, request in tertiary, source string in primary.
     */
    public TaskRunnable(EventLogger logger, LogRequest request, String str) {
        this.taskType = 19;
        this.secondary = logger;
        this.tertiary = request;
        this.primary = str;
    }

    /**
     * Type 7 performs the HTTP fetch. The string is checked to be non-empty but not kept; the URL
     * goes to secondary and the callback to tertiary, and reportFetchResult later reads the client
     * back from primary.
     */
    public TaskRunnable(NetworkClient client, String str, URL url, FetchCallback callback) {
        this.taskType = 7;
        this.primary = client;
        Checks.checkNotEmpty(str);
        this.secondary = url;
        this.tertiary = callback;
    }

    /**
     * Advances a header fling by one animation frame; while the scroller still moves it reposts
     * this same runnable, so repeated runs form the animation loop.
     */
    private void flingStep() {
        View view = (View) tertiary;
        // With no view in tertiary the task does nothing, which also ends any pending loop.
        if (view != null) {
            FlingHeaderBehavior headerBehavior = (FlingHeaderBehavior) primary;
            OverScroller overScroller = headerBehavior.scroller;
            if (overScroller != null) {
                boolean computeScrollOffset = overScroller.computeScrollOffset();
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) secondary;
                if (computeScrollOffset) {
                    headerBehavior.setOffset(coordinatorLayout, view, headerBehavior.scroller.getCurrY());
                    // Reposting here is what keeps the loop going until computeScrollOffset
                    // reports the scroll has finished.
                    view.postOnAnimation(this);
                } else {
                    // Once the scroll has stopped, the behavior and view are assumed to be an
                    // AppBarLayout behavior and layout for the final adjustment.
                    AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    baseBehavior.G(coordinatorLayout, appBarLayout);
                    if (appBarLayout.n0) {
                        appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                    }
                }
            }
        }
    }

    /**
     * Brings a newly added callback up to the host's current lifecycle state by calling its steps
     * in order. For example, state 3 calls d, g and e but not h, and state 0 calls nothing.
     */
    private void dispatchLifecycleFirst() {
        LifecycleHost host = (LifecycleHost) primary;
        int n12 = host.state;
        LifecycleCallback callback = (LifecycleCallback) secondary;
        if (n12 > 0) {
            Bundle bundle = host.savedState;
            // The callback's saved state is the sub-bundle stored under the key in tertiary; it is
            // null when the host has no saved bundle.
            callback.d(bundle != null ? bundle.getBundle((String) tertiary) : null);
        }
        if (host.state >= 2) {
            callback.g();
        }
        if (host.state >= 3) {
            callback.e();
        }
        if (host.state >= 4) {
            callback.h();
        }
    }

    /**
     * Same replay as dispatchLifecycleFirst, but for the compat host type; the state thresholds
     * and call order are identical.
     */
    private void dispatchLifecycleSecond() {
        CompatLifecycleHost host = (CompatLifecycleHost) primary;
        int n12 = host.state;
        LifecycleCallback callback = (LifecycleCallback) secondary;
        if (n12 > 0) {
            Bundle bundle = host.savedState;
            callback.d(bundle != null ? bundle.getBundle((String) tertiary) : null);
        }
        if (host.state >= 2) {
            callback.g();
        }
        if (host.state >= 3) {
            callback.e();
        }
        if (host.state >= 4) {
            callback.h();
        }
    }

    // A trailing AckCallback argument is split off from the event arguments.
    private void emitEvent() {
        Object[] objectArray = (Object[]) this.secondary;
        // n12 is the index of the last argument; it is -1 for an empty array, so the length check
        // below must come before indexing.
        int n12 = objectArray.length - 1;
        AckCallback ack;
        // For example, ["msg", 5, ack] becomes ["msg", 5] plus ack; without a trailing AckCallback
        // the array is sent unchanged with a null ack.
        if (objectArray.length > 0 && objectArray[n12] instanceof AckCallback) {
            Object[] trimmed = new Object[n12];
            for (int n13 = 0; n13 < n12; n13++) {
                trimmed[n13] = objectArray[n13];
            }
            ack = (AckCallback) objectArray[n12];
            objectArray = trimmed;
        } else {
            ack = null;
        }
        EventSocket socket = (EventSocket) this.primary;
        // The event name comes from tertiary; the actual send happens later on the event loop, not
        // on this thread.
        EventLoop.execute(new EmitTask(socket, (String) this.tertiary, objectArray, ack));
    }

    private void postCallResult() {
        Object v = null;
        try {
            v = ((ValueRequest) this.secondary).call();
        } catch (Exception exception) {
            // A failed call is delivered as a null result.
        }
        // Consumer and value are wrapped and posted to the Handler in primary, so the reply runs
        // on that handler's thread.
        ReplyTask reply = new ReplyTask((ValueConsumer) this.tertiary, v);
        ((Handler) this.primary).post(reply);
    }

    /**
     * Packages the outcome of the case 7 fetch and posts it to the client's scheduler, with this
     * runnable as owner. Error, body and headers may each be null depending on how the fetch
     * ended.
     */
    public void reportFetchResult(int n12, IOException iOException, byte[] byArray, Map map) {
        Scheduler scheduler = ((NetworkClient) primary).getScheduler();
        FetchResultTask task = new FetchResultTask(0);
        task.owner = this;
        task.status = n12;
        task.error = iOException;
        task.body = byArray;
        task.headers = map;
        scheduler.post(task);
    }

    @Override
    public final void run() {
        // Each case reads its own slots; see the constructors for how they are placed.
        switch (taskType) {
            case 0: {
                // Starts at true, so an interrupted or failed future still reports that
                // rescheduling is needed.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) ((ResultFuture) primary).get();
                } catch (InterruptedException | ExecutionException e) {
                    // Keeps the default of rescheduling.
                }
                ((ExecutionListener) secondary).onExecuted((WorkRef) tertiary, needsReschedule);
                return;
            }
            case 1: {
                // Here secondary holds the Intent and tertiary the Context. Each missing extra
                // counts as false, which disables that proxy component.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) primary;
                Context context = (Context) tertiary;
                Intent intent = (Intent) secondary;
                try {
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow
                            + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy ("
                            + storageNotLow + "), NetworkStateProxy (" + networkState + "), ";
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, message);
                    ComponentToggle.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggle.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    ComponentToggle.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    ComponentToggle.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                } finally {
                    // Runs even if logging or a toggle throws, so the asynchronous broadcast
                    // result is always released.
                    pendingResult.finish();
                }
                return;
            }
            case 2: {
                // Stores default event parameters for the app id in tertiary: the bundle is
                // filtered and normalized, serialized, and written as one row.
                AnalyticsDatabase database = ((ServiceHandler) secondary).engine.database;
                AnalyticsEngine.checkRegistered(database);
                database.checkThread();
                database.checkReady();
                String appId = (String) tertiary;
                Checks.checkNotEmpty(appId);
                Checks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                Bundle source = (Bundle) primary;
                AnalyticsContext context = (AnalyticsContext) database.context;
                EventParams params;
                if (source != null && !source.isEmpty()) {
                    // Works on a copy, so entries can be removed without changing the caller's
                    // bundle.
                    Bundle bundle = new Bundle(source);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key == null) {
                            AnalyticsLog log = context.log;
                            AnalyticsContext.checkInitialized(log);
                            log.error.log("Param name can't be null");
                            // Removal goes through the iterator, because removing from the bundle
                            // while iterating its key set would fail.
                            iterator.remove();
                            continue;
                        }
                        ParamUtils paramUtils = context.paramUtils;
                        AnalyticsContext.checkPresent(paramUtils);
                        Object value = paramUtils.normalize(bundle.get(key), key);
                        // A value that normalizes to null is logged as a warning and dropped, not
                        // stored.
                        if (value == null) {
                            AnalyticsLog log = context.log;
                            AnalyticsContext.checkInitialized(log);
                            String paramName = context.nameFormatter.formatParam(key);
                            log.warning.logArg(paramName, "Param value can't be null");
                            iterator.remove();
                            continue;
                        }
                        ParamUtils putUtils = context.paramUtils;
                        AnalyticsContext.checkPresent(putUtils);
                        // Replaces the entry with its normalized value, so only normalized values
                        // are serialized below.
                        putUtils.put(bundle, key, value);
                    }
                    params = new EventParams(bundle);
                } else {
                    Bundle bundle = new Bundle();
                    params = new EventParams(bundle);
                }
                EventUtils eventUtils = database.getEventUtils();
                Z0_2 builder = a1_2.C();
                builder.c();
                a1_2.z(0L, (a1_2) builder.Y);
                BaseBundle paramBundle = params.bundle;
                for (String key : paramBundle.keySet()) {
                    c1_2 paramBuilder = d1_2.D();
                    paramBuilder.g(key);
                    Object value = paramBundle.get(key);
                    // Keys and values that were null were filtered out above, so this check holds
                    // for every key that remains.
                    Checks.checkNotNull(value);
                    eventUtils.putParam(paramBuilder, value);
                    builder.e(paramBuilder);
                }
                byte[] data = ((a1_2) builder.a()).c();
                AnalyticsLog log = database.getLog();
                String formattedAppId = context.nameFormatter.format(appId);
                Integer size = data.length;
                log.verbose.logArgs(formattedAppId, size, "Saving default event parameters, appId, data size");
                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a constraint is replaced. A result of -1 means the insert failed,
                    // and this is only logged.
                    if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                        database.getLog().error.logArg(AnalyticsLog.formatId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    AnalyticsLog errorLog = database.getLog();
                    FormattedId formattedId = AnalyticsLog.formatId(appId);
                    errorLog.error.logArgs(formattedId, e, "Error storing default event parameters. appId");
                }
                return;
            }
            case 3: {
                ServiceHandler handler = (ServiceHandler) primary;
                handler.engine.ensureReady();
                PropertyEntry entry = (PropertyEntry) secondary;
                Object value = entry.property.getValue();
                AppInfo appInfo = (AppInfo) tertiary;
                // A null property value means deletion: the entry is cleared rather than saved.
                if (value == null) {
                    handler.engine.clearEntry(entry, appInfo);
                } else {
                    handler.engine.saveEntry(entry, appInfo);
                }
                return;
            }
            case 4: {
                ServiceHandler handler = (ServiceHandler) primary;
                handler.engine.ensureReady();
                // tertiary carries the string passed along with the event to the engine.
                handler.engine.logEvent((Event) secondary, (String) tertiary);
                return;
            }
            case 5: {
                ServiceHandler handler = (ServiceHandler) primary;
                Event event = (Event) secondary;
                // Campaign events whose source parameter is either referrer string are renamed
                // "_cmpx", keeping params, origin and timestamp; every later step uses the renamed
                // event.
                boolean isCampaign = "_cmp".equals(event.name);
                AnalyticsEngine engine = handler.engine;
                if (isCampaign) {
                    EventParams eventParams = event.params;
                    if (eventParams != null) {
                        BaseBundle bundle = eventParams.bundle;
                        if (bundle.size() != 0) {
                            String campaignSource = bundle.getString("_cis");
                            if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                                AnalyticsLog log = engine.getLog();
                                String description = event.toString();
                                log.debug.logArg(description, "Event has been filtered ");
                                String origin = event.origin;
                                long timestamp = event.timestamp;
                                EventParams filteredParams = event.params;
                                event = new Event("_cmpx", filteredParams, origin, timestamp);
                            }
                        }
                    }
                }
                String eventName = event.name;
                ConfigStore configStore = engine.configStore;
                EventUtils eventUtils = engine.eventUtils;
                AnalyticsEngine.checkRegistered(configStore);
                AppInfo appInfo = (AppInfo) tertiary;
                String packageName = appInfo.packageName;
                // An EES config applies only when the package name is non-empty and its config
                // reports a non-zero p(); otherwise the event is dispatched unchanged at the end
                // of the case.
                if (!TextUtils.isEmpty(packageName)) {
                    N0_2 eesConfig = (N0_2) configStore.eesConfigs.get(packageName);
                    if (eesConfig != null && eesConfig.p() != 0) {
                        LogChannel verbose = engine.getLog().verbose;
                        String configKey = appInfo.packageName;
                        verbose.logArg(configKey, "EES config found for");
                        ConfigStore store = engine.configStore;
                        AnalyticsEngine.checkRegistered(store);
                        w_2 ees = null;
                        if (!TextUtils.isEmpty(configKey)) {
                            ees = (w_2) store.eesCache.get(configKey);
                        }
                        // A config without a loaded EES instance also falls back to plain
                        // dispatch.
                        if (ees == null) {
                            engine.getLog().verbose.logArg(configKey, "EES not loaded for");
                            handler.dispatchEvent(event, appInfo);
                            return;
                        }
                        boolean applied = false;
                        try {
                            AnalyticsEngine.checkRegistered(eventUtils);
                            HashMap map = EventUtils.toMap(event.params.copy(), true);
                            // translate returns null when the name has no mapping, and then the
                            // original name is used.
                            String translated = EventNames.translate(eventName, EventNames.sourceNames, EventNames.targetNames);
                            String name = translated == null ? eventName : translated;
                            applied = ees.b(new d_2(name, event.timestamp, map));
                        } catch (J_2 e) {
                            AnalyticsLog log = engine.getLog();
                            String appId = appInfo.appId;
                            log.error.logArgs(appId, eventName, "EES error. appId, eventName");
                        }
                        if (!applied) {
                            engine.getLog().verbose.logArg(eventName, "EES was not applied to event");
                            handler.dispatchEvent(event, appInfo);
                            return;
                        }
                        c_2 state = ees.c;
                        // The event counts as edited when the EES state's b differs from its a;
                        // only then is the rebuilt event dispatched in place of the original.
                        boolean unchanged = state.b.equals(state.a);
                        c_2 result = ees.c;
                        if (!unchanged) {
                            engine.getLog().verbose.logArg(eventName, "EES edited event");
                            AnalyticsEngine.checkRegistered(eventUtils);
                            handler.dispatchEvent(EventUtils.toEvent(result.b), appInfo);
                        } else {
                            handler.dispatchEvent(event, appInfo);
                        }
                        // Events created by the EES are dispatched after the main one. For
                        // example, an unchanged event plus two created ones gives three
                        // dispatches.
                        if (!ees.c.c.isEmpty()) {
                            for (d_2 created : (ArrayList<d_2>) result.c) {
                                AnalyticsLog log = engine.getLog();
                                String createdName = created.a;
                                log.verbose.logArg(createdName, "EES logging created event");
                                AnalyticsEngine.checkRegistered(eventUtils);
                                handler.dispatchEvent(EventUtils.toEvent(created), appInfo);
                            }
                        }
                        return;
                    }
                }
                handler.dispatchEvent(event, appInfo);
                return;
            }
            case 6: {
                ServiceHandler handler = (ServiceHandler) primary;
                handler.engine.ensureReady();
                Property property = (Property) secondary;
                Object value = property.getValue();
                AppInfo appInfo = (AppInfo) tertiary;
                // As in case 3, a null value clears the property by name instead of saving it.
                if (value == null) {
                    handler.engine.clearProperty(property.name, appInfo);
                } else {
                    handler.engine.saveProperty(property, appInfo);
                }
                return;
            }
            case 7: {
                Scheduler scheduler = ((AnalyticsContext) ((NetworkClient) primary).context).scheduler;
                AnalyticsContext.checkInitialized(scheduler);
                // The blocking network I/O below must run on the scheduler's worker thread, and
                // this check enforces it.
                scheduler.checkWorkerThread();
                HttpURLConnection connection = null;
                Map<String, List<String>> headers = null;
                int responseCode = 0;
                byte[] body;
                try {
                    URL url = (URL) secondary;
                    synchronized (O_2.class) {
                    }
                    URLConnection urlConnection = url.openConnection();
                    // A URL whose connection is not HTTP takes the IOException path, reporting
                    // code 0 and no headers.
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection) urlConnection;
                    connection.setDefaultUseCaches(false);
                    // Connect timeout is 60 s and read timeout 61 s. Redirects are not followed,
                    // so a 3xx code and its headers are reported as received.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    body = NetworkClient.readBody(connection);
                } catch (IOException e) {
                    // Every exit path disconnects. An IOException is reported along with whatever
                    // code and headers were read before it.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    reportFetchResult(responseCode, e, null, headers);
                    return;
                } catch (Throwable e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // Any other throwable is reported with no error or body, then rethrown, so the
                    // callback still receives a result.
                    reportFetchResult(responseCode, null, null, headers);
                    throw e;
                }
                connection.disconnect();
                reportFetchResult(responseCode, null, body, headers);
                return;
            }
            case 8: {
                AppInfo appInfo = (AppInfo) secondary;
                U_2 listener = (U_2) tertiary;
                ServiceClient client = (ServiceClient) primary;
                String appInstanceId = null;
                try {
                    // Without ANALYTICS_STORAGE consent, the stored id is cleared in both places
                    // and the listener receives null.
                    if (client.getStorage().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementService service = client.service;
                        if (service == null) {
                            client.getLog().error.log("Failed to get app instance id");
                            // This early return still runs the finally block, so the listener gets
                            // a null id.
                            return;
                        }
                        appInstanceId = service.getAppInstanceId(appInfo);
                        if (appInstanceId != null) {
                            client.getIdentityStore().setAppInstanceId(appInstanceId);
                            client.getStorage().appInstanceId.set(appInstanceId);
                        }
                        client.recordServiceCall();
                    } else {
                        client.getLog().info
                                .log("Analytics storage consent denied; will not get app instance id");
                        client.getIdentityStore().setAppInstanceId(null);
                        client.getStorage().appInstanceId.set(null);
                    }
                } catch (RemoteException e) {
                    client.getLog().error.logArg(e, "Failed to get app instance id");
                } finally {
                    // Always sends the result to the listener; it is null on denial, on a missing
                    // service, on failure, or when the service returns none.
                    client.getResultSender().send(appInstanceId, listener);
                }
                return;
            }
            case 9: {
                AtomicReference reference = (AtomicReference) secondary;
                // A caller waiting on this same reference is woken by the notify in finally. The
                // reference holds the fetched id, null on denial, and is left unchanged on early
                // return or RemoteException.
                synchronized (reference) {
                    try {
                        ServiceClient client = (ServiceClient) primary;
                        if (client.getStorage().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            MeasurementService service = client.service;
                            if (service == null) {
                                client.getLog().error.log("Failed to get app instance id");
                                return;
                            }
                            AppInfo appInfo = (AppInfo) tertiary;
                            reference.set(service.getAppInstanceId(appInfo));
                            String appInstanceId = (String) reference.get();
                            if (appInstanceId != null) {
                                client.getIdentityStore().setAppInstanceId(appInstanceId);
                                client.getStorage().appInstanceId.set(appInstanceId);
                            }
                            client.recordServiceCall();
                        } else {
                            client.getLog().info
                                    .log("Analytics storage consent denied; will not get app instance id");
                            client.getIdentityStore().setAppInstanceId(null);
                            client.getStorage().appInstanceId.set(null);
                            // Denial explicitly stores null, so the waiting caller sees no id.
                            reference.set(null);
                        }
                    } catch (RemoteException e) {
                        ((ServiceClient) primary).getLog().error.logArg(e, "Failed to get app instance id");
                    } finally {
                        // Wakes the thread waiting for the id.
                        reference.notify();
                    }
                }
                return;
            }
            case 10: {
                AppInfo appInfo = (AppInfo) secondary;
                ServiceClient client = (ServiceClient) primary;
                MeasurementService service = client.service;
                // With no bound service, the parameters in tertiary are dropped and only an error
                // is logged; RemoteException is handled the same way.
                if (service == null) {
                    client.getLog().error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        service.setDefaultEventParameters(appInfo, (Bundle) tertiary);
                    } catch (RemoteException e) {
                        client.getLog().error.logArg(e, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 11: {
                JobHost host = (JobHost) secondary;
                ((AnalyticsLog) tertiary).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobFinisher) (Service) host.service).finishJob((JobParameters) primary);
                return;
            }
            case 12: {
                Object[] formatArgs = new Object[1];
                ReportQueue queue = (ReportQueue) primary;
                CrashReport report = (CrashReport) secondary;
                // After sending, attempts are reset to 0 and this thread sleeps for a rate-based
                // delay, which spaces out later reports.
                queue.sendReport(report, (TaskSource) tertiary);
                ((AtomicInteger) queue.retryState.attempts).set(0);
                double interval = 60000.0 / queue.ratePerMinute;
                double exponent = queue.getRetryExponent();
                // The delay is base^exponent times the per-report interval, capped at 3,600,000 ms
                // (one hour). For example, 10 per minute gives 6000 ms, and base 2 with exponent 3
                // gives 48000 ms, logged as "Delay for: 48.00 s".
                double delay = Math.min(3.6E06, Math.pow(queue.base, exponent) * interval);
                StringBuilder builder = new StringBuilder("Delay for: ");
                Locale locale = Locale.US;
                formatArgs[0] = delay / 1000.0;
                String message = builder.append(String.format(locale, "%.2f", formatArgs)).append(" s for report: ")
                        .append(report.reportId).toString();
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // This blocks whichever thread runs the task for the whole delay.
                    Thread.sleep((long) delay);
                } catch (InterruptedException e) {
                    // The wait is simply cut short.
                }
                return;
            }
            case 13:
                ((DispatchHost) secondary).dispatcher.dispatch((DispatchTarget) tertiary, (DispatchPayload) primary);
                return;
            case 14:
                flingStep();
                return;
            case 15:
                dispatchLifecycleFirst();
                return;
            case 16:
                dispatchLifecycleSecond();
                return;
            case 17:
                emitEvent();
                return;
            case 18:
                postCallResult();
                return;
            default: {
                // Builds a log entry for the request and hands it to the logger's sink, after
                // marking the request's stage as input image construction.
                EventLogger logger = (EventLogger) secondary;
                LogRequest request = (LogRequest) tertiary;
                Stage stage = Stage.INPUT_IMAGE_CONSTRUCTION;
                String source = (String) primary;
                TaskState state = (TaskState) request.state;
                state.stage = stage;
                ModelInfo modelInfo = (ModelInfo) state.modelInfo;
                String modelName;
                // A missing model info or an empty name is logged as "NA".
                if (modelInfo != null) {
                    int buildCode = BuildInfo.CODE;
                    modelName = modelInfo.name;
                    if (modelName == null || modelName.isEmpty()) {
                        modelName = "NA";
                    }
                } else {
                    modelName = "NA";
                }
                LogEntry entry = new LogEntry();
                entry.appName = logger.appName;
                entry.packageName = logger.packageName;
                ArrayListView languageTags;
                // The system language tags are collected once and cached.
                synchronized (EventLogger.class) {
                    languageTags = EventLogger.languageTags;
                    if (languageTags == null) {
                        // The tags come from the system configuration's locale list, in its order.
                        LocaleList localeList = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                        LocaleListWrapper locales = new LocaleListWrapper(new PlatformLocaleList(localeList));
                        Object[] tags = new Object[4];
                        int count = 0;
                        int index = 0;
                        while (index < locales.size()) {
                            Locale locale = locales.impl.locales.get(index);
                            TagMatcher matcher = TagMatchers.DEFAULT;
                            String tag = locale.toLanguageTag();
                            // Grows the tag array as needed: the new capacity is length*1.5+1, so
                            // 4 slots become 7 when a fifth tag arrives.
                            int needed = count + 1;
                            int length = tags.length;
                            if (length < needed) {
                                int capacity = length + (length >> 1) + 1;
                                // If that is still too small, the fallback is twice the highest
                                // one bit of count; a negative result from overflow is clamped to
                                // Integer.MAX_VALUE.
                                if (capacity < needed) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    capacity = highestOneBit + highestOneBit;
                                }
                                if (capacity < 0) {
                                    capacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, capacity);
                            }
                            tags[count] = tag;
                            index++;
                            count = needed;
                        }
                        ListCursor cursor = ListBase.EMPTY_CURSOR;
                        // With no locales the shared EMPTY view is used; otherwise the first count
                        // tags are wrapped.
                        languageTags = count == 0 ? ArrayListView.EMPTY : new ArrayListView(count, tags);
                        // Cached statically, so every later entry reuses these tags and locale
                        // changes after the first call are not picked up.
                        EventLogger.languageTags = languageTags;
                    }
                }
                entry.languages = languageTags;
                entry.enabled = Boolean.TRUE;
                entry.modelName = modelName;
                entry.source = source;
                // A present version override takes priority; otherwise the supplier provides the
                // version on each run.
                entry.version = logger.versionOverride.isPresent() ? (String) logger.versionOverride.get() : logger.versionSupplier.get();
                entry.eventCode = 10;
                entry.clientType = logger.clientType;
                request.entry = entry;
                logger.sink.log(request);
                return;
            }
        }
    }
}
