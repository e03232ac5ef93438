package app.analytics

// The parts of a session event that SessionEvent and SessionFirelogPublisher name.

enum class EventType

class SessionData

class ApplicationInfo

class SessionRecord
