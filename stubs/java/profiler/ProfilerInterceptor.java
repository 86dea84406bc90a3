/*
 * Stand-in for OkHttpProfiler's interceptor (a debugging aid that feeds an IDE plugin; not served by a
 * registry). NetworkModule provides it but adds it to no client; it passes each call through unchanged.
 */
package profiler;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class ProfilerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
