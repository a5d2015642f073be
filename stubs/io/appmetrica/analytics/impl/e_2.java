// Stand-in for an AppMetrica task.
package io.appmetrica.analytics.impl;

public interface e_2 {
    void a();
}
