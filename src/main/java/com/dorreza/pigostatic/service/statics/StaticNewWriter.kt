/*
 * Streams byte arrays into a timestamped .cnb file in the app's external documents static folder
 * without blocking callers. createFile opens the channel, resets the counters and starts a writer
 * thread and a status thread. writeToFile then only copies data into a bounded queue, which the
 * writer thread drains in batches into the FileChannel. close stops both threads, syncs and closes
 * the channel, and compares queued bytes with written bytes. statusFlow replays the latest status:
 * RECORDING every 500 ms while running, and STOPPED once on close.
 */
package com.dorreza.pigostatic.service.statics

import android.app.Application
import android.os.Environment
import android.os.Process
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Buffered queue writer
 * с отдельным потоком и записью пачками по WRITE_BATCH_SIZE.
 */

@Singleton
class StaticNewWriter @Inject constructor(
    private val application: Application
) {
    // Runtime
    private val bytesWritten = AtomicLong(0)
    private val bytesQueued = AtomicLong(0)
    private var startTime: Long = 0
    private var statusThread: Thread? = null

    private var fileChannel: FileChannel? = null
    private var currentFile: File? = null

    /**
     * Bounded to QUEUE_CAPACITY arrays, not bytes, so memory use depends on the chunk sizes
     * callers pass.
     */
    private val writeQueue = LinkedBlockingQueue<ByteArray>(QUEUE_CAPACITY)
    /**
     * Gates writeToFile and both thread loops; createFile sets it before starting the threads, and
     * close clears it to stop them.
     */
    private val isRunning = AtomicBoolean(false)
    private var writerThread: Thread? = null

    private val _statusFlow = MutableSharedFlow<StaticManager.StaticRecordStatus>(replay = 1)
    val statusFlow = _statusFlow.asSharedFlow()

    /**
     * Создаёт файл записи.
     */
    fun createFile(gpsTime: Double): File? {

        // Finish any recording in progress first, so its threads and channel are not overwritten
        // by the new ones.
        if (isRunning.get()) close()

        return try {
            val dir = File(
                application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                "/static"
            )
            if (!dir.exists()) dir.mkdirs()

            currentFile = File(dir, "test_${getTimeStamp(gpsTime)}.cnb")
            Log.d(TAG, "Creating file: $currentFile")
            if (currentFile?.exists() == false) currentFile?.createNewFile()

            // append = false, so an existing file with the same second-resolution name is
            // truncated.
            fileChannel = FileOutputStream(currentFile, false).channel

            bytesWritten.set(0)
            bytesQueued.set(0)
            startTime = System.currentTimeMillis()
            // Counters and queue are reset before isRunning turns true, and writeToFile ignores
            // data until then.
            writeQueue.clear()

            isRunning.set(true)

            startWriterThread()
            startStatusThread()

            emitStatus()

            currentFile
        } catch (e: Exception) {
            Log.e(TAG, "Error creating file", e)
            null
        }
    }

    /**
     * Асинхронная запись — данные передаются в writer-thread.
     * Вызывает только offer в очередь — не блокирует поток.
     */
    fun writeToFile(data: ByteArray) {
        if (!isRunning.get()) return

        // Копируем входной массив
        val copy = data.copyOf()

        // The copy lets the caller reuse its buffer; offer never blocks and returns false once the
        // queue holds QUEUE_CAPACITY arrays.
        if (writeQueue.offer(copy)) {
            bytesQueued.addAndGet(copy.size.toLong())
        } else {
            Log.e(TAG, "⚠️ Queue overflow! Dropping ${copy.size} bytes")
            // The oldest queued array is discarded to make room, and its bytes stay counted in
            // bytesQueued, so close reports them as lost.
            writeQueue.poll()
            if (writeQueue.offer(copy)) {
                bytesQueued.addAndGet(copy.size.toLong())
            }
        }
    }

    /**
     * Writer thread — пишет данные пачками.
     * Отдельный поток, запись в файл при размере пачки от WRITE_BATCH_SIZE или при пустой очереди
     */
    private fun startWriterThread() {
        writerThread = Thread({
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)

            val batch = ByteArrayOutputStream(WRITE_BATCH_SIZE)
            Log.d(TAG, "Writer thread started")

            try {
                // Keeps looping after isRunning turns false until the queue is drained, so close
                // can wait for queued data to reach disk.
                while (isRunning.get() || writeQueue.isNotEmpty()) {
                    // Собираем пачку

                    val data = writeQueue.poll(50, TimeUnit.MILLISECONDS)
                    // The 50 ms poll timeout returns null when idle, which lets the loop re-check
                    // isRunning.
                    if (data != null) {
                        batch.write(data)
                    }

                    // Пишем пачку если достаточно или очередь пуста
                    if (batch.size() >= WRITE_BATCH_SIZE ||
                        (batch.size() > 0 && writeQueue.isEmpty())) {

                        // Whole arrays are appended, so a chunk can exceed WRITE_BATCH_SIZE; a
                        // lone 1000-byte array with nothing queued behind it is written at once.
                        val chunk = batch.toByteArray()
                        writeToChannel(chunk)
                        batch.reset()
                    }
                }

                // Финальный сброс при остановке
                if (batch.size() > 0) {
                    writeToChannel(batch.toByteArray())
                }
                fileChannel?.force(true)

                Log.d(TAG, "Writer thread finished. Total written: ${bytesWritten.get()} bytes")

            } catch (e: InterruptedException) {
                Log.d(TAG, "Writer thread interrupted")
            } catch (e: Exception) {
                Log.e(TAG, "Writer thread error", e)
            }
        }, "FileWriter-Thread").apply { start() }
    }

    private fun writeToChannel(data: ByteArray) {
        try {
            val buffer = ByteBuffer.wrap(data)
            // FileChannel.write may write fewer bytes than remain, so the loop repeats until the
            // buffer is empty.
            while (buffer.hasRemaining()) {
                fileChannel?.write(buffer)
            }
            // Counted only after the whole array is written; a failed write is logged and not
            // counted.
            bytesWritten.addAndGet(data.size.toLong())
        } catch (e: Exception) {
            Log.e(TAG, "Error writing to channel", e)
        }
    }

    private fun startStatusThread() {
        statusThread = Thread({
            while (isRunning.get()) {
                try {
                    Thread.sleep(STATUS_UPDATE_INTERVAL_MS)
                    emitStatus()

                    val queueSize = writeQueue.size
                    // Integer division: 5100 queued arrays give 51 and log a warning, while 5000
                    // give 50 and do not.
                    val queuePercent = queueSize * 100 / QUEUE_CAPACITY
                    if (queuePercent > 50) {
                        Log.w(TAG, "⚠️ Queue: $queuePercent% ($queueSize items)")
                    }
                } catch (e: InterruptedException) {
                    // close interrupts this thread, which ends the sleep and the loop.
                    break
                }
            }
        }, "Status-Thread").apply { start() }
    }

    /**
     * Закрывает файл на запись.
     */
    fun close() {
        if (!isRunning.get()) return

        Log.d(TAG, "Closing... Queue size: ${writeQueue.size}")

        isRunning.set(false)

        try {
            // Waits up to 5 s for the writer thread to drain the queue and write the final batch.
            writerThread?.join(5000)
        } catch (e: InterruptedException) { }

        statusThread?.interrupt()

        try {
            fileChannel?.force(true)
            fileChannel?.close()
        } catch (e: Exception) {
            Log.e(TAG, "Error closing file", e)
        }
        fileChannel = null

        emitStatus(isFinal = true)

        Log.d(TAG, "Closed. Queued: ${bytesQueued.get()}, Written: ${bytesWritten.get()}")
        // Includes arrays discarded on overflow, failed writes and anything still queued.
        val lost = bytesQueued.get() - bytesWritten.get()
        if (lost > 0) {
            Log.e(TAG, "⚠️ DATA LOSS: $lost bytes not written!")
        }
    }

    /**
     * Flush — сброс бинарного файла на диск
     * */
    fun flush() {
        try {
            // force(false) syncs content only, not file metadata.
            fileChannel?.force(false)
        } catch (e: Exception) {
            Log.e(TAG, "Error flushing", e)
        }
    }

    val queueSize: Int get() = writeQueue.size
    val queuePercent: Int get() = writeQueue.size * 100 / QUEUE_CAPACITY
    fun isRecording(): Boolean = isRunning.get()

    /**
     * Временной штамп для имени файла по времени начала записи
     */
    private fun getTimeStamp(time: Double): String {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // time is taken as seconds since the Unix epoch and truncated, so 1.5 becomes 1000 ms and
        // formats as 19700101000001 in UTC.
        val calendar = Date().apply { this.time = time.toLong() * 1000 }
        return sdf.format(calendar)
    }


    private fun emitStatus(isFinal: Boolean = false) {
        // Emits nothing before the first file is created.
        val file = currentFile ?: return
        val elapsed = System.currentTimeMillis() - startTime

        // tryEmit never suspends, so the status thread is not held up; durationSeconds rounds
        // down, so 1999 ms gives 1.
        _statusFlow.tryEmit(StaticManager.StaticRecordStatus(
            state = if (isFinal) StaticManager.StaticRecordState.STOPPED
            else StaticManager.StaticRecordState.RECORDING,
            fileName = file.name,
            bytesWritten = bytesWritten.get(),
            durationSeconds = elapsed / 1000
        ))
    }

    companion object {
        private const val TAG = "StaticFileWriter"
        private const val FILE_BUFFER_SIZE = 256 * 1024    // 256KB
        private const val WRITE_BATCH_SIZE = 128 * 1024    // 128KB
        private const val QUEUE_CAPACITY = 10_000
        private const val STATUS_UPDATE_INTERVAL_MS = 500L
    }
}
