/*
 * Guards a file in the app's files directory with an exclusive FileChannel lock, which holds
 * between processes. The constructor creates the file if it is absent. lock opens the file and
 * blocks until the lock is granted. unlock releases the lock and then closes the channel and the
 * file, in that order. Calls must pair as lock then unlock on the same instance, because the
 * fields hold the open handles between the two calls.
 */
package com.taobao.wireless.security.adapter.common;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class FileLocker {

    private FileChannel channel = null;
    private FileLock fileLock = null;
    private RandomAccessFile accessFile = null;
    private File lockFile = null;

    // false if the lock file could not be prepared
    private boolean enabled = true;

    public FileLocker(Context context, String lockPath) {

        try {
            // lockPath is relative to getFilesDir, and parent directories are not created, so a
            // missing parent makes createNewFile throw and disables the locker.
            String file = context.getFilesDir().getAbsolutePath() + "/" + lockPath;
            this.lockFile = new File(file);
            if (!this.lockFile.exists()) {
                this.lockFile.createNewFile();
            }
        } catch (Exception e) {
            enabled = false;
        }
    }

    /**
     * 文件加锁,成功返回true
     */
    public final boolean lock() {
        boolean result = true;

        // After a failed constructor nothing is locked and true is still returned; unlock likewise
        // does nothing.
        if (enabled) {
            try {
                if (lockFile != null) {
                    accessFile = new RandomAccessFile(lockFile, "rw");
                    channel = accessFile.getChannel();
                    fileLock = channel.lock();
                } else {
                    result = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    /**
     * 文件解锁,成功返回true
     */
    public final boolean unlock() {
        // Each step has its own try, so a failure still lets the later handles close; any failure
        // makes the result false.
        boolean result = true;

        if (enabled) {
            try {
                if (fileLock != null) {
                    fileLock.release();
                    fileLock = null;
                }
            } catch (IOException e) {
                result = false;
            }

            try {
                if (channel != null) {
                    channel.close();
                    channel = null;
                }
            } catch (IOException e) {
                result = false;
            }
            try {
                if (accessFile != null) {
                    accessFile.close();
                    accessFile = null;
                }
            } catch (IOException e) {
                result = false;
            }
        }

        return result;

    }
}
