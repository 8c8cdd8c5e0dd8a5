// Stand-in for a preferences DataStore: its current preferences (null before any) as a data flow.
package b5;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class b_2 {
  public final MutableStateFlow<c1.a_2> a;

  public b_2(c1.a_2 initial) {
    a = StateFlowKt.MutableStateFlow(initial);
  }

  public Flow<c1.a_2> b() {
    return a;
  }
}
