/*
 * A base class for coroutine bodies that run a single suspending request and pass its result to
 * done. invokeSuspend is a two-state machine driven by label. Subclasses supply request, done and
 * create, and RepositoryTask.repository resolves the needed repository from Koin.
 */
package callbacks;

import globals.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

/**
 * A task body that makes one repository call and hands its ApiResult to done, on the thread of
 * the scope it was launched in.
 */
public abstract class RepositoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State of the run: 0 before the request, 1 while waiting for its result. Other values are
     * rejected.
     */
    public int label;

    public RepositoryTask(Continuation continuation) {
        super(2, continuation);
    }

    public abstract Object request(Continuation continuation);

    public abstract void done(Object result);

    /**
     * Looks the repository up in Koin on each call instead of caching it.
     */
    public static Object repository(Class type) {
        return AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * create makes a fresh instance with label 0, so each invoke starts the request anew rather
     * than reusing a finished one.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RepositoryTask) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.throwOnFailure(obj);
                // label is set before calling request, so a suspended request resumes into case 1.
                this.label = 1;
                obj = request(this);
                // On suspension the marker is returned, and the result comes back later as obj
                // through case 1.
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            case 1:
                // On resume obj holds the request's result, or a failure that is raised here
                // before done would see it.
                com.bumptech.glide.d_2.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // done runs once on either path, with the request's result.
        done(obj);
        return Unit.INSTANCE;
    }
}
