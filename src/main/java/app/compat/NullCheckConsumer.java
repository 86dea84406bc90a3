package app.compat;

import app.playback.ChunkHolder;

import common.DataSink;

import util.IterationFinishedEvent;
import util.ListenerEvent;

/** Listener event whose every kind only checks that the listener is present. */
public final class NullCheckConsumer implements ListenerEvent, IterationFinishedEvent {
	public final int kind;

	public NullCheckConsumer(int kind){
		this.kind=kind;
	}

	@Override
	public void invoke(Object o){
		ChunkHolder holder=(ChunkHolder)o;
		holder.getClass();
	}
	@Override
	public void invoke(Object o,DataSink flags){
		ChunkHolder holder=(ChunkHolder)o;
	}
}
