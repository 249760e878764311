/*
 * Names the kinds of change a queue action can ask for.
 */
package app.queue;

public enum QueueAction
{
	Add,
	Remove,
	RemoveAll,
	Update,
	UpdateAll
}
