/*
 * Stand-in for what the Robolectric host lacks in libcore's Os: rename (a native call, which the
 * host leaves a no-op) and opening a directory to fsync it after a rename, as Android apps do
 * (Robolectric's ShadowLinux opens files through RandomAccessFile, which refuses directories).
 * rename moves the file atomically; a directory opens as a descriptor of its own that fsync forces
 * through a FileChannel on the directory and close releases; everything else goes on as in
 * ShadowLinux. Applied through robolectric.properties.
 */
package tech.zenreren.painless.host;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
public class ShadowLinuxDirectories extends ShadowLinux {
    private static final Map<FileDescriptor, File> directories = new ConcurrentHashMap<>();

    @Override
    @Implementation
    protected FileDescriptor open(String path, int flags, int mode) throws ErrnoException {
        File file = new File(path);
        if (!file.isDirectory()) return super.open(path, flags, mode);
        FileDescriptor descriptor = new FileDescriptor();
        directories.put(descriptor, file);
        return descriptor;
    }

    @Implementation
    protected void rename(String oldPath, String newPath) throws ErrnoException {
        try {
            java.nio.file.Files.move(new File(oldPath).toPath(), new File(newPath).toPath(),
                    java.nio.file.StandardCopyOption.ATOMIC_MOVE, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new ErrnoException("rename", OsConstants.ENOENT);
        }
    }

    @Implementation
    protected void fsync(FileDescriptor fd) throws ErrnoException {
        File directory = directories.get(fd);
        try {
            if (directory == null) {
                fd.sync();
                return;
            }
            try (FileChannel channel = FileChannel.open(directory.toPath(), StandardOpenOption.READ)) {
                channel.force(true);
            }
        } catch (IOException e) {
            throw new ErrnoException("fsync", OsConstants.EIO);
        }
    }

    @Implementation
    protected void close(FileDescriptor fd) throws ErrnoException {
        if (directories.remove(fd) != null) return;
        try {
            new java.io.FileInputStream(fd).close();
        } catch (IOException e) {
            throw new ErrnoException("close", OsConstants.EIO);
        }
    }
}
