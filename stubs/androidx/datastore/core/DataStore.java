// Stand-in for androidx.datastore.core's DataStore, of Preferences: its current preferences (null before any) as a data flow.
package androidx.datastore.core;

import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DataStore {
  public final MutableStateFlow<Preferences> state;

  public DataStore(Preferences initial) {
    state = StateFlowKt.MutableStateFlow(initial);
  }

  public Flow<Preferences> getData() {
    return state;
  }
}
