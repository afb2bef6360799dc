/*
 * Shows the stored account's code, expiry and optional info in a dialog, along with how-to text
 * rendered from a markdown asset. onCreateDialog builds the markdown renderer from two plugins and
 * stores it, together with the context, in fields; onCreateView depends on both, so it must run
 * after onCreateDialog. onCreateView checks that each expected child view exists and fills the
 * account fields. It then runs the how-to text through plugin preprocessing, line-by-line block
 * parsing, inline parsing, post-processing and a node visitor that builds styled text. onStart
 * stretches the window to the full available height.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import accounts.AccountState;
import accounts.AccountStore;
import app.databinding.AccountBinding;
import bandeltv.xyz.R;
import listeners.IndexedClickAction;
import listeners.IndexedClickListener;
import markdown.DefaultBlockHandler;
import markdown.DefaultLinkResolver;
import markdown.MarkdownPlugin;
import markdown.MarkdownRenderer;
import markdown.NodeVisitor;
import markdown.RenderConfiguration;
import markdown.RenderProps;
import markdown.SpanBuilder;
import markdown.SpanFactoryRegistry;
import markdown.VisitorFactory;
import markdowncore.CoreMarkdownPlugin;
import markdowncore.MarkdownTheme;
import markdownextra.ExtraMarkdownPlugin;
import markdownimage.DefaultImageHandler;
import markdownimage.DestinationProcessor;
import mdblock.MarkdownBlockParser;
import mdinternal.DocumentLineParser;
import mdinternal.InlineContentParser;
import mdinternal.InlineParserContext;
import mdnode.MarkdownNode;
import mdparser.MarkdownParser;
import mdparser.NodePostProcessor;
import models.AccountInfo;
import support.ViewFinder;
import widgets.ThemedDialog;

import my.bintangstreaming.id.App;

public final class AccountDialogFragment extends DialogFragment {

	public static final int DEFAULT_INDEX = 0;

	public final AccountState stateHolder = new AccountState();

	public AccountBinding binding;

	/**
	 * Set in onCreateDialog and read in onCreateView; it is null until onCreateDialog has run.
	 */
	public MarkdownRenderer markwon;

	/**
	 * Set from requireContext in onCreateDialog and used later to open the how-to asset.
	 */
	public Context context;

	@Override
	public final void onStart() {

		super.onStart();

		Dialog dialog;
		Window window;

		// Sizing is skipped while there is no dialog or no window.
		if (((dialog = this.getDialog()) != null) && ((window = dialog.getWindow()) != null)) window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {

		Context context = this.context = requireContext();

		ArrayList plugins = new ArrayList<>(3);

		TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;

		plugins.add(new CoreMarkdownPlugin());

		plugins.add(new ExtraMarkdownPlugin());

		if (plugins.isEmpty()) throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");

		ArrayList resolvedPlugins = new ArrayList<>(plugins.size());

		HashSet visiting = new HashSet<>(3);

		Iterator pluginIterator = plugins.iterator();

		// The core plugin always goes first, the others keep their order
		while (pluginIterator.hasNext()) {

			MarkdownPlugin plugin = (MarkdownPlugin) pluginIterator.next();

			// A plugin already resolved is skipped, so one that appears twice in the list is
			// configured once.
			if (!resolvedPlugins.contains(plugin)) {

				// A plugin that is still in the visiting set while being configured is reported as
				// a cycle, and the message lists the whole set.
				if (visiting.contains(plugin))

					throw new IllegalStateException("Cyclic dependency chain found: " + visiting);

				visiting.add(plugin);

				plugin.configure();

				visiting.remove(plugin);

				if (!resolvedPlugins.contains(plugin)) {

					// isAssignableFrom also moves subclasses of the core plugin to the front.
					if (CoreMarkdownPlugin.class.isAssignableFrom(plugin.getClass()))

						resolvedPlugins.add(0, plugin);

					else resolvedPlugins.add(plugin);
				}
			}
		}

		MarkdownParser.Builder parserBuilder = new MarkdownParser.Builder();

		// The dimensions below are dp values converted to pixels and rounded by adding 0.5 before
		// truncation. At density 2.0, 8 dp gives (int) 16.5 = 16 px and 24 dp gives 48 px; at
		// density 1.5, 1 dp gives (int) 2.0 = 2 px.
		float density = context.getResources().getDisplayMetrics().density;

		MarkdownTheme.Builder themeBuilder = new MarkdownTheme.Builder();

		themeBuilder.codeBlockMargin = (int) ((8 * density) + 0.5F);

		themeBuilder.blockMargin = (int) ((24 * density) + 0.5F);

		themeBuilder.blockQuoteWidth = (int) ((4 * density) + 0.5F);

		themeBuilder.bulletListItemStrokeWidth = (int) ((1 * density) + 0.5F);

		// Heading breaks reuse the 1 dp stroke width and thematic breaks reuse the 4 dp quote
		// width, so changing either source value changes both.
		themeBuilder.headingBreakHeight = themeBuilder.bulletListItemStrokeWidth;

		themeBuilder.thematicBreakHeight = themeBuilder.blockQuoteWidth;

		RenderConfiguration.Builder configBuilder = new RenderConfiguration.Builder();

		NodeVisitor.Builder visitorBuilder = new NodeVisitor.Builder();

		SpanFactoryRegistry.Builder spansFactoryBuilder = new SpanFactoryRegistry.Builder();

		pluginIterator = resolvedPlugins.iterator();

		// Each resolved plugin configures the shared parser, visitor and span-factory builders in
		// turn, with the core plugin first.
		while (pluginIterator.hasNext()) {

			MarkdownPlugin plugin = (MarkdownPlugin) pluginIterator.next();

			plugin.configureParser(parserBuilder);

			plugin.configureTheme();

			plugin.configureConfiguration();

			plugin.configureVisitor(visitorBuilder);

			plugin.configureSpansFactory(spansFactoryBuilder);
		}

		MarkdownTheme theme = new MarkdownTheme(themeBuilder);

		// The span factories are wrapped read-only only after every plugin has registered its own.
		SpanFactoryRegistry spansFactory = new SpanFactoryRegistry(Collections.unmodifiableMap(spansFactoryBuilder.factories));

		configBuilder.theme = theme;

		configBuilder.spansFactory = spansFactory;

		if (configBuilder.drawableLoader == null) configBuilder.drawableLoader = new DefaultImageHandler();

		if (configBuilder.syntaxHighlight == null) configBuilder.syntaxHighlight = new ViewFinder();

		if (configBuilder.linkResolver == null) configBuilder.linkResolver = new DefaultLinkResolver();

		if (configBuilder.imageDestinationProcessor == null) configBuilder.imageDestinationProcessor = new DestinationProcessor.Passthrough();

		// A second DefaultImageHandler instance serves as the size resolver, separate from the
		// drawable loader.
		if (configBuilder.imageSizeResolver == null) configBuilder.imageSizeResolver = new DefaultImageHandler();

		RenderConfiguration configuration = new RenderConfiguration(configBuilder);

		VisitorFactory renderContext = new VisitorFactory(visitorBuilder, configuration);

		// The renderer keeps the resolved plugin order, which sets the order of every hook during
		// rendering. The final true lets onCreateView show the raw input when rendering yields
		// empty text.
		this.markwon = new MarkdownRenderer(bufferType, new MarkdownParser(parserBuilder), renderContext, Collections.unmodifiableList(resolvedPlugins), true);

		Dialog dialog = new ThemedDialog(requireActivity(), R.style.AccountDialogThemeOverlay);

		// Taps outside the dialog do not cancel it.
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.account_dialog, container, false);

		int id;

		Button buttonClose;

		Button buttonCopy;

		AppCompatTextView labelInfo;

		AppCompatTextView textCode;

		AppCompatTextView textExpired;

		AppCompatTextView textHowto;

		AppCompatTextView textInfo;

		// Each lookup stores its id in id before testing the result, and the || chain stops at the
		// first null. So the exception names exactly the missing view. The guideline, label_code,
		// label_expired and both titles are only checked for presence and are not kept.
		if (((buttonClose = (Button) ViewFinder.findChildViewById(view, id = R.id.button_close)) == null) || ((buttonCopy = (Button) ViewFinder.findChildViewById(view, id = R.id.button_copy)) == null) || (((Guideline) ViewFinder.findChildViewById(view, id = R.id.guideline)) == null) || (((AppCompatTextView) ViewFinder.findChildViewById(view, id = R.id.label_code)) == null) || (((AppCompatTextView) ViewFinder.findChildViewById(view, id = R.id.label_expired)) == null) || ((labelInfo = (AppCompatTextView) ViewFinder.findChildViewById(view, id = R.id.label_info)) == null) || ((textCode = (AppCompatTextView) ViewFinder.findChildViewById(view, id = R.id.text_code)) == null) || ((textExpired = (AppCompatTextView) ViewFinder.findChildViewById(view, id = R.id.text_expired)) == null) || ((textHowto = (AppCompatTextView) ViewFinder.findChildViewById(view, id = R.id.text_howto)) == null) || ((textInfo = (AppCompatTextView) ViewFinder.findChildViewById(view, id = R.id.text_info)) == null) || (((AppCompatTextView) ViewFinder.findChildViewById(view, id = R.id.title_account)) == null) || (((AppCompatTextView) ViewFinder.findChildViewById(view, id = R.id.title_howto)) == null)) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

		// The cast requires the layout's top element to be a LinearLayoutCompat.
		this.binding = new AccountBinding((LinearLayoutCompat) view, buttonClose, buttonCopy, labelInfo, textCode, textExpired, textHowto, textInfo);

		// account may be null, and every read below guards against that.
		AccountInfo account = AccountStore.load(App.instance);

		AccountBinding binding = this.binding;

		String value;

		// A missing account or a missing code shows an em dash; the expiry field below does the
		// same.
		binding.textCode.setText((account != null) && ((value = account.getCode()) != null) ? value : "—");

		// The info label is shown only when the account has info. The text view then copies the
		// label's visibility, so both appear and disappear together.
		binding.labelInfo.setVisibility((account != null ? account.getInfo() : null) != null ? View.VISIBLE : View.GONE);

		AppCompatTextView infoView = binding.textInfo;

		infoView.setText(account != null ? account.getInfo() : null);

		infoView.setVisibility(binding.labelInfo.getVisibility());

		binding.textExpired.setText((account != null) && ((value = account.getExpired()) != null) ? value : "—");

		binding.buttonCopy.setOnClickListener(new IndexedClickListener(2, this));

		binding.buttonClose.setOnClickListener(new IndexedClickAction(1, this));

		String howto;

		readAsset: {

			InputStream inputStream;

			try {

				// Any failure while opening or reading the asset leaves howto null, which
				// selects the fallback text.
				inputStream = this.context.getAssets().open("langganan.md");

				byte[] buffers = new byte[inputStream.available()];

				inputStream.read(buffers);

				howto = new String(buffers, StandardCharsets.UTF_8);

				// Leaving the labelled block here skips the null assignment below.
				break readAsset;

			} catch (Exception e) {
			}

			howto = null;
		}

		if (howto == null) howto = "- Silahkan hubungi admin";

		MarkdownRenderer markwon = this.markwon;

		List<MarkdownPlugin> renderPlugins = markwon.plugins;

		String processed = howto;

		// Plugins preprocess the text in resolved order, and each one receives the previous one's
		// output.
		for (MarkdownPlugin plugin : renderPlugins) processed = plugin.processMarkdown(processed);

		MarkdownParser parser = markwon.parser;

		// Guards against a plugin returning null from processMarkdown.
		if (processed == null) throw new NullPointerException("input must not be null");

		// A fresh document parser is built on each call and shares the parser's block factories,
		// inline factory and delimiter processors.
		DocumentLineParser documentParser = new DocumentLineParser(parser.blockParserFactories, parser.inlineParserFactory, parser.delimiterProcessors);

		// lineStart marks the first character of the next unparsed line.
		int lineStart = 0;

		// Feed the input line by line, accepting \n, \r and \r\n as line breaks
		while (true) {

			int length = processed.length();

			int lineBreak = lineStart;

			// Scans forward for the next \n or \r; -1 means no break remains, and the text after
			// the last break is handled after the loop.
			while (true) {

				if (lineBreak >= length) {

					lineBreak = -1;

					break;
				}

				char charAt = processed.charAt(lineBreak);

				if (charAt == '\n' || charAt == '\r') break;

				lineBreak++;
			}

			if (lineBreak == -1) break;

			documentParser.parseLine(processed.substring(lineStart, lineBreak));

			lineStart = lineBreak + 1;

			// For "a\r\nb", the break at index 1 yields the line "a" and lineStart becomes 2.
			// Because charAt(1) is '\r' and charAt(2) is '\n', lineStart then moves to 3, so \r\n
			// counts as one break rather than adding an empty line. The bound check keeps charAt
			// in range when '\r' is the last character.
			if (lineStart < processed.length() && processed.charAt(lineBreak) == '\r' && processed.charAt(lineStart) == '\n') {

				lineBreak += 2;

				lineStart = lineBreak;
			}
		}

		// Parses the tail after the last break, or the whole text when it has no break. For "a\n",
		// lineStart equals the length, so no empty trailing line is added; empty input parses no
		// line at all.
		if (processed.length() > 0 && (lineStart == 0 || lineStart < processed.length())) documentParser.parseLine(processed.substring(lineStart));

		// Closes the blocks still open at the end of input, before inline parsing starts.
		documentParser.finalizeBlocks(documentParser.openBlockParsers);

		// Inline parsing shares the delimiter processors and definitions collected during block
		// parsing with every block parser below.
		InlineContentParser inlineParser = new InlineContentParser(new InlineParserContext(documentParser.delimiterProcessors, documentParser.definitions));

		Iterator blockParsers = documentParser.allBlockParsers.iterator();

		while (blockParsers.hasNext()) ((MarkdownBlockParser) blockParsers.next()).parseInlines(inlineParser);

		MarkdownNode document = documentParser.documentBlockParser.document;

		// Each post-processor's result replaces the document that the visitor will walk.
		for (NodePostProcessor postProcessor : parser.postProcessors) document = postProcessor.process();

		for (MarkdownPlugin plugin : renderPlugins) plugin.beforeRender();

		VisitorFactory visitorFactory = markwon.visitorFactory;

		RenderConfiguration configuration = visitorFactory.configuration;

		// Fresh props, a fresh span builder and a fresh block handler are made for each render, so
		// no state carries over. The node handlers are exposed read-only.
		RenderProps renderProps = new RenderProps(1);

		NodeVisitor.Builder visitorBuilder = visitorFactory.visitorBuilder;

		DefaultBlockHandler blockHandler = new DefaultBlockHandler();

		SpanBuilder spanBuilder = new SpanBuilder();

		Map nodeHandlers = Collections.unmodifiableMap(visitorBuilder.nodeHandlers);

		NodeVisitor visitor = new NodeVisitor(configuration, renderProps, spanBuilder, nodeHandlers, blockHandler);

		document.accept(visitor);

		// afterRender runs only once the whole tree has been visited.
		for (MarkdownPlugin plugin : renderPlugins) plugin.afterRender();

		SpanBuilder rendered = visitor.spanBuilder;

		SpannableStringBuilder spanned = new SpanBuilder.ReversedSpannableBuilder(rendered.text);

		// Each recorded span is copied onto the rendered text with its own start, end and flags.
		for (SpanBuilder.Span span : rendered.spans) spanned.setSpan(span.what, span.start, span.end, span.flags);

		// Show the raw text when rendering produced nothing
		if (TextUtils.isEmpty(spanned) && markwon.fallbackToRawInputWhenEmpty && !TextUtils.isEmpty(howto)) spanned = new SpannableStringBuilder(howto);

		AppCompatTextView howtoView = binding.textHowto;

		// Plugins can adjust the view and text before and after setText, which uses the SPANNABLE
		// buffer type chosen in onCreateDialog.
		for (MarkdownPlugin plugin : renderPlugins) plugin.beforeSetText(howtoView, spanned);

		howtoView.setText(spanned, markwon.bufferType);

		for (MarkdownPlugin plugin : renderPlugins) plugin.afterSetText(howtoView);

		return this.binding.rootView;
	}
}
