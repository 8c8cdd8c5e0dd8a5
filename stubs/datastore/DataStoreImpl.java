// Stand-in for DataStore's DataStoreImpl: its state flow and its lazily opened storage connection.
package datastore;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import lazy.LazyValue;

public final class DataStoreImpl {
    public final MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(null);
    public final LazyValue connection = new LazyValue(StorageConnection::new);
}
