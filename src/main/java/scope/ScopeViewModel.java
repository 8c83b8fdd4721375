package scope;

import androidx.lifecycle.ViewModel;

/**
 * A {@link ViewModel} that holds a scope and closes it when the view model is cleared.
 */
public final class ScopeViewModel extends ViewModel {
    private lk.a_2 scope;

    @Override
    protected void onCleared() {
        super.onCleared();
        // The scope is closed only when it is set and l() returns true; the field is cleared
        // either way.
        if (scope!=null && scope.l()) {
            scope.h().a("Closing scope "+scope);
            scope.c();
        }
        scope = null;
    }

    public final lk.a_2 getScope() {
        return scope;
    }

    public final void setScope(lk.a_2 scope) {
        this.scope = scope;
    }
}
