// Stand-in for AgentWebX5 (com.just.agentwebX5, not served by any registry here): the ways a link to another app
// may be opened; AgentWebX5's stand-in opens them as AgentWeb's does (com.just.agentweb.DefaultWebClient).
package com.just.agentwebX5;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** Ask the user before leaving for the other app. */
        ASK
    }

    private DefaultWebClient() {
    }
}
