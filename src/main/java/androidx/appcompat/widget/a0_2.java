package androidx.appcompat.widget;

import java.util.List;
import java.util.Map;

import mdparser.DelimiterProcessor;

public final class a0_2 {

	public final List<DelimiterProcessor> delimiterProcessors;
	public final Map<String, String> definitions;

	public a0_2(List<DelimiterProcessor> delimiterProcessors, Map<String, String> definitions) {
		this.delimiterProcessors = delimiterProcessors;
		this.definitions = definitions;
	}
}
