package app.core;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public Binding binding;
    public AttachHost host;
    public Dispatcher3 owner;
    public boolean attached;

    @Override
    public final void onViewAttachedToWindow(View view) {
        Binding b = binding;
        if (b != null) {
            attached = true;
            Scope s = b.owner;
            JobHolder holder = b.host;
            TaskScope taskScope = s.coroutineScope;
            Jobs.attach(holder,
                    Launcher.launch(2, (TaskContext) s.config.context.getValue(), taskScope,
                            new Runner(s, holder, null, 0)));
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Binding b = binding;
        if (b != null) {
            b.cancel();
        }
    }
}
