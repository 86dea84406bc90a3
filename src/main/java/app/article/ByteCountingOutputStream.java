/*
 * Passes every write straight to the wrapped stream and keeps a running total of bytes written in
 * byteCount.
 */
package app.article;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ByteCountingOutputStream extends FilterOutputStream {
    public long byteCount;

    public ByteCountingOutputStream(OutputStream delegate) {
        super(delegate);
    }

    @Override
    public final void write(int single) throws IOException {
        this.out.write(single);
        this.byteCount++;
    }

    /**
     * The array form sends each block in one call to the wrapped stream. The count grows only
     * after that call returns, so a failed write adds nothing.
     */
    @Override
    public final void write(byte[] sourceBuffer, int byteOffset, int byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sourceBuffer, "buffer");
        this.out.write(sourceBuffer, byteOffset, byteCount);
        this.byteCount += byteCount;
    }
}
