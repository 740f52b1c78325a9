/*
 * Routes errors from reactive code to a replaceable global ErrorConsumer, or, when none is set or
 * it throws, to the current thread's uncaught-exception handler. reportError first normalizes the
 * error: null becomes a NullPointerException, and any type that isExpectedError rejects is wrapped
 * in UndeliverableException.
 */
package app.errors;

import functions.ErrorConsumer;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

public final class ErrorHandler {


        // 全局的异常处理
        @Nullable
        public static volatile ErrorConsumer<? super Throwable> handler;

        /**
         * Uses instanceof, so subclasses count too: a NumberFormatException passes as an
         * IllegalArgumentException. reportError wraps anything this rejects.
         */
        public static boolean isExpectedError(Throwable e){
            if(e instanceof OnErrorNotImplementedException){
                return true;
            }
            if(e instanceof MissingBackpressureException) {
                return true;
            }
            if(e instanceof IllegalStateException) {
                return true;
            }
            if(e instanceof NullPointerException) {
                return true;
            }
            if(e instanceof IllegalArgumentException) {
                return true;
            }
            if(e instanceof CompositeException){
                return true;
            }
            return false;
        }

        /**
         * Reports an error to the global error handler
         * @param e the Throwable
         */
        public static void reportError(@NonNull Throwable e) {
            // Read the volatile field once so the null check and the call see the same handler
            // even if another thread replaces it.
            ErrorConsumer<? super Throwable> f = handler;
            if (e == null) {
                e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            } else {
                if(!isExpectedError(e)){
                    e = new UndeliverableException(e);
                }
            }
            if (f != null) {
                try {
                    f.accept(e);
                    return;
                } catch (Throwable ex) {
                    // If the handler itself throws, that failure is printed and dispatched, and
                    // then the original error also goes to the uncaught handler below.
                    ex.printStackTrace();
                    dispatchUncaught(ex);
                }
            }
            e.printStackTrace();
            dispatchUncaught(e);
        }

        public static void dispatchUncaught(@NonNull Throwable ex) {
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler ueh = thread.getUncaughtExceptionHandler();
            ueh.uncaughtException(thread, ex);
        }

}
