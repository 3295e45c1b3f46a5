/*
 * Drives a redraw loop for home-screen widgets on a dedicated handler thread. The controller
 * builds one manager through the factory. start creates the thread and posts the first tick. Each
 * tick rebuilds the task list from stored bindings on the first and every fifth tick, posts due
 * redraws to the main thread and reschedules itself. The task list and the scheduled flag live in
 * the companion, so every manager shares them. Binding and removal are posted onto the render
 * thread, and once the list is empty the loop stops rescheduling until addTaskNow posts it again.
 */
package com.calderio.balalaper.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.calderio.balalaper.widget.presister.WidgetBindingManager
import com.calderio.balalaper.widget.presister.WidgetStore
import com.calderio.balalaper.widget.provider.WidgetProvider
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.Factory
import unnamed.JsonUtils

class PaperWidgetRenderManager : Runnable {

    /**
     * One widget's schedule: delayMillis is its redraw interval, and nextRunTime is the wall-clock
     * millisecond at which a task of a second or longer is next due; the binding is passed to the
     * widget update unchanged.
     */
    class RenderTask(
        val widgetId: String,
        val delayMillis: Long,
        var nextRunTime: Long,
        val bindingManager: WidgetBindingManager
    ) {
        override fun toString(): String {
            return "widgetId: $widgetId delayMilliSeconds: $delayMillis"
        }
    }

    class RenderController {
        fun start() = getManager().start()

        fun bindWidget(widgetId: String, delayMilliSeconds: Long, bindingManager: WidgetBindingManager) =
            getManager().bindWidget(widgetId, delayMilliSeconds, bindingManager)


        /**
         * Collects, as strings, the live widget ids under all nine provider classes; a provider
         * with nothing placed adds nothing, so the list is empty when no widget is placed.
         * refreshTasks uses it to drop the stored bindings of removed widgets.
         */
        fun getWidgetIds(context: Context): List<String> {
            val providers = arrayListOf(
                "com.calderio.balalaper.widget.provider.PaperAppWidgetProvider",
                "com.calderio.balalaper.widget.provider.PaperAppWidgetMediumProvider",
                "com.calderio.balalaper.widget.provider.PaperAppWidgetLargeProvider",
                "com.calderio.balalaper.widget.provider.PaperAppWidgetProvider2",
                "com.calderio.balalaper.widget.provider.PaperAppWidgetMediumProvider2",
                "com.calderio.balalaper.widget.provider.PaperAppWidgetLargeProvider2",
                "com.calderio.balalaper.widget.provider.PaperAppWidgetProvider3",
                "com.calderio.balalaper.widget.provider.PaperAppWidgetMediumProvider3",
                "com.calderio.balalaper.widget.provider.PaperAppWidgetLargeProvider3"
            )

            val manager = AppWidgetManager.getInstance(context)
            val allWidgetIdList = arrayListOf<String>()
            providers.forEach {
                allWidgetIdList.addAll(manager.getAppWidgetIds(ComponentName(context, it)).map { it.toString() })
            }
            return allWidgetIdList
        }

        /**
         * Does not remove the task directly: it marks the id pending so that rebuilds skip it, and
         * posts the removal to the render thread.
         */
        fun removeWidget(widgetId: String) = getManager().setPendingWidgetId(widgetId)

        /**
         * Built once through the factory, so start, bindWidget and removeWidget act on the same
         * manager and its render thread.
         */
        private val renderManager by lazy { getFactory().invoke() }

        private fun getManager() = renderManager
    }

    companion object {
        /**
         * Delay of the first tick, of a restarted tick and of every tick while a sub-second task
         * exists.
         */
        private const val TIMER = 60L
        private const val RENDER_THREAD_NAME = "com.cf.widget.render_thread"

        val controller = RenderController()

        /**
         * Set on the first start; after that, a start only restarts the tick when the render
         * handler exists.
         */
        private var scheduled = false
        /**
         * Shared by every manager; copy-on-write, so the loops below may remove entries while
         * iterating over a snapshot.
         */
        private var tasks = CopyOnWriteArrayList<RenderTask>()

        private fun scheduleTask(
            widgetId: String,
            delayMilliSeconds: Long,
            bindingManager: WidgetBindingManager,
            manager: PaperWidgetRenderManager,
            handler: Handler
        ) {
            addTaskNow(widgetId, delayMilliSeconds, bindingManager, manager,handler)
        }

        private fun addTaskNow(
            widgetId: String, delayMilliSeconds: Long, bindingManager: WidgetBindingManager,
            manager: PaperWidgetRenderManager,
            handler: Handler
        ) {
            // nextRunTime is filled in after construction because nextRunTimeFor reads the task's
            // delay.
            val newTask = RenderTask(widgetId, delayMilliSeconds, 0, bindingManager)
            newTask.nextRunTime = manager.nextRunTimeFor(newTask)
            // An earlier task for the same widget is replaced, so binding leaves at most one task
            // per id.
            for (task in tasks) {
                if (task.widgetId == widgetId) {
                    tasks.remove(task)
                }
            }
            tasks.add(newTask)
            // Restarts a loop that stopped on an empty list; removeCallbacks first keeps only one
            // pending tick.
            if (!manager.running) {
                manager.running = true
                handler.removeCallbacks(manager)
                handler.post(manager)
            }
        }

        private fun runTask(manager: PaperWidgetRenderManager, renderTask: RenderTask) = updateWidget(manager, renderTask)

        private fun updateWidget(manager: PaperWidgetRenderManager, renderTask: RenderTask) {
            manager.pushWidgetUpdate(renderTask)
        }

        private fun removeTask(widgetId: String) {
            for (task in tasks) {
                if (task.widgetId == widgetId) {
                    tasks.remove(task)
                }
            }
        }

        fun getFactory() = factory

        private val factory: Factory<PaperWidgetRenderManager> = RenderManagerFactory

        private fun removeTaskPosted(widgetId: String) = removeTask(widgetId)

        private fun getRenderHandler(manager: PaperWidgetRenderManager) = manager.renderHandler

        private fun setRunning(manager: PaperWidgetRenderManager, value: Boolean) {
            manager.running = value
        }

    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts true so the first tick dispatches; it is cleared when dispatchTasks finds no tasks
     * and set again only by addTaskNow.
     */
    private var running = true

    var tickCount = 0

    private var renderThread: HandlerThread? = null

    private var renderHandler: Handler? = null

    /**
     * Id taken off the loop by setPendingWidgetId; it is written on the caller's thread and read
     * in refreshTasks on the render thread.
     */
    private var pendingWidgetId = ""

    private var started = false

    /**
     * Wait before the next tick; each dispatch recomputes it.
     */
    private var nextDelay = 60L

    /**
     * Time left until the next whole second, e.g. now=12345 gives (12+1)*1000-12345 = 655 ms.
     */
    private fun msUntilNextSecond(): Long {
        val now = System.currentTimeMillis()
        return (now / 1000L + 1) * 1000L - now
    }

    // Rebuilds the task list from the stored bindings of widgets that still exist.
    private fun refreshTasks() {
        // Bound widgets keep their holder's interval and next run across the rebuild.
        val previous = tasks.associateBy { it.widgetId }
        // Because the list is cleared first, an empty store, no live widgets or an exception
        // leaves it empty, and the loop then stops.
        tasks.clear()
        try {
            val savedWidgetJsonList = WidgetStore.getAllWidgetData()
            if (savedWidgetJsonList.isEmpty()) return
            val aliveIds = controller.getWidgetIds(getAppContext())
            if (aliveIds.isEmpty()) return
            for (json in savedWidgetJsonList) {
                // Entries that parse to null or have no id are skipped rather than ending the
                // rebuild.
                val bindingManager = JsonUtils.fromJson(json, WidgetBindingManager::class.java) ?: continue
                val widgetId = bindingManager.id ?: continue
                if (widgetId.isEmpty()) continue
                if (!aliveIds.contains(widgetId)) continue
                // A widget taken off the loop stays off until it is bound again.
                if (widgetId == pendingWidgetId) continue
                // Widgets not bound since the start (e.g. after a restart) use TIMER (60 ms), which
                // is sub-second and so makes them redraw every tick.
                val old = previous[widgetId]
                tasks.add(RenderTask(widgetId, old?.delayMillis ?: TIMER, old?.nextRunTime ?: 0, bindingManager))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dispatchTasks(): Boolean {
        if (tasks.isEmpty()) return false

        var isRealTimeDrawing = false
        for (task in tasks) {
            // Non-positive intervals never run and do not count toward the fast tick.
            if (task.delayMillis <= 0) continue
            if (task.delayMillis < 1000L) isRealTimeDrawing = true
            // nextRunTime is moved forward before posting, so the next tick does not post the same
            // long-interval task again.
            if (isTaskDue(task)) {
                task.nextRunTime = nextRunTimeFor(task)
                // Widget updates run on the main looper; the render thread only decides what is
                // due.
                mainHandler.post({ runTask(this@PaperWidgetRenderManager, task) })
            }
        }
        // Sub-second tasks keep the fast tick, otherwise wake up on the next whole second.
        nextDelay = if (isRealTimeDrawing) TIMER else msUntilNextSecond()
        // true keeps running set; false lets one more tick run before the loop halts.
        return true
    }

    override fun run() {
        if (!started) {
            started = true
        }
        // The task list is rebuilt from storage on tick 1 and on ticks 5, 10, 15 and so on;
        // between rebuilds it changes only through binding and removal.
        tickCount++
        if (tickCount == 1 || tickCount % 5 == 0) {
            refreshTasks()
        }
        // Returns without reposting, so the loop stays idle until addTaskNow posts the manager
        // again.
        if (!running) return

        running = dispatchTasks()

        // Reposts even when dispatch returned false, so one more tick runs and stops at the check
        // above.
        renderHandler?.let {
            it.postDelayed(this, nextDelay)
        } ?: return
    }

    private fun startRenderThread() {
        // The thread is created only once; later calls keep the existing looper.
        if (renderThread != null || renderHandler != null) return
        val thread = HandlerThread(RENDER_THREAD_NAME).also { it.start() }
        renderThread = thread
        renderHandler = Handler(thread.looper)
        renderHandler?.postDelayed(this, TIMER)
    }

    /**
     * Sub-second tasks are due on every tick; longer ones are due once the clock reaches
     * nextRunTime.
     */
    private fun isTaskDue(task: RenderTask): Boolean = task.delayMillis < 1000L || System.currentTimeMillis() >= task.nextRunTime

    private fun getAppContext(): Context = Utils.getApp()

    // Sub-second delays count from now, longer ones from the start of the current second.
    private fun nextRunTimeFor(task: RenderTask): Long {
        val now = System.currentTimeMillis()
        // E.g. at now=12345, a 500 ms task is next due at 12845 and a 5000 ms task at 12000+5000 =
        // 17000.
        return if (task.delayMillis < 1000L) now + task.delayMillis
        else (now / 1000L) * 1000L + task.delayMillis
    }

    private fun pushWidgetUpdate(task: RenderTask) {
        // The string id is parsed back to the int id that the widget manager uses.
        WidgetProvider.updateAppWidget(getAppContext(), AppWidgetManager.getInstance(getAppContext()),
            Integer.parseInt(task.widgetId),
            task.bindingManager,
            realTime = true
        )
    }

    /**
     * A repeat call restarts the tick at TIMER when the thread exists; if the handler is still
     * missing, it builds the thread as the first call does.
     */
    private fun start() {
        if (scheduled) {
            renderHandler?.let {
                it.removeCallbacks(this)
                it.postDelayed(this, TIMER)
            } ?: run {
                scheduled = true
                startRenderThread()
                onStarted()
            }
        } else {
            scheduled = true
            startRenderThread()
            onStarted()
        }
    }

    private fun setPendingWidgetId(widgetId: String) {
        // Non-numeric and non-positive ids are ignored, e.g. "abc" becomes 0 and returns.
        val id = try { Integer.parseInt(widgetId) } catch (e: Exception) { 0 }
        if (id <= 0) return

        pendingWidgetId = widgetId
        // Removal runs on the render thread, so it cannot interleave with a tick; before start
        // there is no handler, and only the pending mark is kept.
        renderHandler?.let { handler ->
            handler.post {
                removeTaskPosted(widgetId)
            }
        } ?: return
    }

    private fun bindWidget(widgetId: String, delayMilliSeconds: Long, bindingManager: WidgetBindingManager) {
        // Unlike in setPendingWidgetId, this parse is not caught, so a non-numeric id throws to
        // the caller; ids of zero or below are ignored.
        if (Integer.parseInt(widgetId) <= 0) return

        // Any bind clears the pending id, so the removed widget can return on the next rebuild.
        if (pendingWidgetId.isNotEmpty()) pendingWidgetId = ""
        // Before start there is no render handler, and the binding is dropped.
        renderHandler?.let { handler ->
            handler.post { scheduleTask(widgetId, delayMilliSeconds, bindingManager, this, handler) }
        } ?: return

    }

    private fun onStarted() {}

    /**
     * Supplies the single instance that RenderController creates lazily.
     */
    object RenderManagerFactory : Factory<PaperWidgetRenderManager> {
        override fun invoke() = PaperWidgetRenderManager()
    }

    class WidgetIdMatcher(val widgetId: String) :
        Transform<RenderTask, Boolean> {
        override fun invoke(it: RenderTask): Boolean {
            return widgetId === it.widgetId
        }
    }

    class WidgetIdPredicate(val widgetId: String) :
        Transform<RenderTask, Boolean> {
        override fun invoke(it: RenderTask): Boolean {
            return it.widgetId === widgetId
        }
    }

    interface Transform<T, L> {
        fun invoke(item: T): L
    }

}
