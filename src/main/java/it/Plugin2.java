package it;

import gt.LifecycleComponent;

public interface Plugin2 extends LifecycleComponent {
}
