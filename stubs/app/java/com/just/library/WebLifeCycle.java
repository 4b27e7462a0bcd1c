// Stand-in for the AgentWeb library (not served): resumes and pauses the page with its activity.
package com.just.library;

public interface WebLifeCycle {
  void onResume();

  void onPause();
}
