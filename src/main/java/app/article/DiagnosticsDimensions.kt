package app.article

/** The diagnostic dimensions the channels accept and log. */
object DiagnosticsDimensions {
    /** Stages of a share that the Dart side reports through shareStage. */
    val allowedPhases = setOf("prepare", "launch", "result", "complete", "cancel", "error")
}

/** The fields DiagnosticsReporter writes into a log line; any other field is dropped. */
object AllowedLogFields {
    val keys = setOf(
        "activity_id", "task_id", "is_task_root", "finishing", "changing_configurations", "snapshot_task_id",
        "base_component", "top_component", "activity_count", "reason", "request_code", "action", "new_task",
        "grant_read", "stream_count", "clip_count",
    )
}
