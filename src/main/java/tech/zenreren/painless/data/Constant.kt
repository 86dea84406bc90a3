/*
 * Gathers the app's shared constants: server and audio base addresses, string identifiers,
 * date-format patterns, numeric limits, lookup tables for word levels and part-of-speech
 * abbreviations, and a bundled JSON sample article. The file has no behaviour except
 * initialization. The plain vals (CDN_URL, SENTENCE_AUDIO_URL, wordLevels, posFullNames, posList)
 * are computed once, in the order they appear, when the file is first loaded. SENTENCE_AUDIO_URL
 * is built from CDN_URL, and posList from posFullNames, so each source must stay above the value
 * built from it.
 */
package tech.zenreren.painless.data

import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.SettingNormalBean

/**
 * A plain val rather than const, so it is set when the file is first loaded and takes the value
 * of AUDIO_NETWORK_URL, or of the system property painless.cdn.url when that is set (the tests and
 * the start command point it at the server stand-in). Pointing it at another host also moves
 * SENTENCE_AUDIO_URL, which is built from it further down.
 */
val CDN_URL: String = System.getProperty("painless.cdn.url", AUDIO_NETWORK_URL)

// 接口服务器
const val SERVER_URL = "https://app.wordlearn.example/app/"
/**
 * The trailing slash is required: SENTENCE_AUDIO_URL appends "sentence/" straight after CDN_URL
 * with no separator, so dropping the slash would merge the host and the path.
 */
const val AUDIO_NETWORK_URL = "http://cdn.wordlearn.example/"
const val DEV_SERVER_URL = ""
/**
 * A separate base address that CDN_URL does not read. Audio addresses built in this file only
 * change if CDN_URL is switched to it.
 */
const val AUDIO_NETWORK_URL_INTERNAL = "https://cdn.lexicon.example/"


/**
 * The hyphenated strings from here on are identifiers, not displayed text. The string value is
 * what gets matched, not the constant's name. Renaming a constant is harmless, but editing its
 * string breaks agreement with any value already written under the old string. Every value in this
 * file is distinct, so no two constants collide.
 */
const val AGREE_PRIVACY = "agree-privacy"

const val WORD_POSITION = "word-position"
const val WORD_DETAIL = "word-detail"

/**
 * Some values use underscores instead of hyphens: this one, create_article_result and the sync
 * names further down. They must be matched exactly as written, so do not normalise their spelling.
 */
const val WORD_GROUP_KEY = "word_group_key"
const val ARTICLE_WORDS_KEY = "article-words-key"

const val INIT_CURRENT_TAG = "init-current-tag"
const val CURRENT_DICT_COMPLETE = "current-dict-complete"
const val QI_NIU_TOKEN_WORKER = "qi-niu-token"
const val AUTO_SPEAK = "auto-speak"
const val SYNC_WORD_EXPAND_POSITION = "sync-word-expand-position"
const val PRELOAD_WORDS_URL = "preload-words-url"
const val FSRS_MIGRATION_WORKER = "fsrs-migration-worker"
const val AUTOMATIC_SYLLABIFICATION = "automatic-syllabification"
/**
 * This is a string identifier. NEW_WORDS_LIMIT below is a separate numeric constant, and the two
 * are not linked by any code here.
 */
const val EVERY_DAY_NEW_WORD_LIMIT = "everyday-new-word-limit"
const val HIDE_CHINESE = "hide-chinese"
const val IS_WORD_SPELL_MODE = "is-word-spell-mode"
const val VOICE_TYPE_CHOOSE = "voice-type-choose"
const val SHOW_ANTI_ADDICTION_POPUP = "show-anti-addiction-popup"
const val SHOW_SYNC_DIALOG = "show-sync-dialog"
const val HIDE_TRANSLATE = "hide-translate"
const val SLOWLY_SHOW = "slowly-show"
const val HIDE_PROGRESS = "hide-progress"
const val UPDATE_FONT_SCALE = "update-font-scale"
const val CHANGE_THEME_FONT = "change-theme-font"
const val CHANGE_THEME_BG = "change-theme-bg"

const val CHANGE_IMMERSION_MODE = "change-immersion-mode"
/**
 * A plain Int count. Unlike the neighbouring constants, it is a number and not an identifier
 * string.
 */
const val NEW_WORDS_LIMIT = 100

const val BUGLY_APP_ID = "BUGLY_APP_ID_PLACEHOLDER"

const val CHANGE_CURRENT_TAG = "change-current-tag"

const val LOGIN_STATE = "login-state"
const val PAY_RESULT_BUS = "pay-result-bus"

/**
 * Two separate database file names. The dictionary and the extension database live in different
 * files, so each is opened under its own name.
 */
const val DATABASE_NAME = "dict.db"
const val EXT_DICT_DATABASE = "ext_db.db"
/**
 * Kept as the text "v2" rather than an integer. Any ordering of versions has to parse or compare
 * the text itself.
 */
const val DATABASE_VERSION = "v2"
/**
 * The patterns use the standard Java date-format letters. yyyy is the four-digit year, and MM and
 * dd are the zero-padded month and day. Case matters, because mm would mean minutes.
 */
const val PATTERN_NORMAL_DATE = "yyyy-MM-dd"
/**
 * The same fields with no separators give a fixed eight-digit string. Comparing two such strings
 * as text therefore orders them the same way as the dates.
 */
const val PATTERN_NORMAL_DATE2 = "yyyyMMdd"
/**
 * HH is the 24-hour clock (00–23) and mm is minutes. Swapping in hh would switch to a 12-hour
 * clock with no AM/PM marker.
 */
const val PATTERN_NORMAL_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
/**
 * Identical to the previous pattern minus the seconds field, so it keeps minute precision only.
 */
const val PATTERN_NORMAL_DATE_TIME2 = "yyyy-MM-dd HH:mm"
/**
 * Single M and d print without padding. The fifth day of the third month therefore appears as
 * "3.5" after the year and a dot, whereas MM.dd would give "03.05".
 */
const val PATTERN_TERM_OF_VALIDITY = "yyyy.M.d"

/**
 * Written in hex but equal to the Int 1.
 */
const val ALI_PAY_FLAG = 0x01
const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"
/**
 * A const defined from another const. WX_PAY_ID always holds the same string as WX_APP_ID, and
 * changing WX_APP_ID changes both.
 */
const val WX_PAY_ID = WX_APP_ID

const val WORD_STAT_FILTER = "word-stat-filter"
const val WORD_STAT_TODAY = "word-stat-today"

/**
 * Counts seconds: 72 × 3600 = 259200. A millisecond time difference would have to be divided by
 * 1000 before being compared with it.
 */
const val THRESHOLD_72H = 72 * 3600
/**
 * Counts seconds: 30 × 60 = 1800, the same unit as THRESHOLD_72H.
 */
const val THRESHOLD_30M = 30 * 60

const val CREATE_ARTICLE_RESULT = "create_article_result"
const val ARTICLE_ID_KEY = "article-id-key"
const val ARTICLE_IS_PRIVATE = "article-is-private"
const val ARTICLE_IS_TRAIL_PRIVATE = "article-is-trail-private"
const val GENERATE_ARTICLE_LIST_TAG = "generate-article-list"
const val SCROLL_INDEX_IN_HELP = "scroll-index-in-help"
const val REFRESH_HOME_LIST = "refresh-home-list"
const val REFRESH_WORDS = "refresh-words"

const val SEARCH_WORD = "search-word"

const val WORD_ERROR_REPORT = "word-error-report"
const val WORD_GROUP_INFO = "word-group-info"
const val CUSTOM_DICT_TAG = "custom-dict-tag"
const val CUSTOM_DICT_NAME = "custom-dict-name"

const val SYNC_COMPLETE = "sync-complete"
const val UPDATE_WORD_STATUS = "update-word-status"

const val WX_PAY_RESULT = "wx-pay-result"
const val WX_AUTH_CODE = "wx-auth-code"
const val PAY_RESULT_ERROR = "pay-result-error"

/**
 * Cannot be const because it interpolates CDN_URL, which is a runtime val. It is built when the
 * file is first loaded, giving the CDN base followed by "sentence/". It only sees CDN_URL because
 * CDN_URL is declared earlier in the file; moved above it, it would read CDN_URL before it is set.
 */
val SENTENCE_AUDIO_URL = "${CDN_URL}sentence/"

/**
 * An ordered list of (code, English label) pairs running from the lowest CEFR level A1 up to C2,
 * followed by "R" for rare words. Order is meaningful: index 0 is A1, index 5 is C2 and index 6 is
 * R. A list keeps that order and also allows duplicate codes, which a map would not.
 */
val wordLevels = listOf(
    Pair("A1", "Beginners level"),
    Pair("A2", "Pre-intermediate level"),
    Pair("B1", "Intermediate level"),
    Pair("B2", "Upper-intermediate level"),
    Pair("C1", "Advanced level"),
    Pair("C2", "Proficiency level"),
    Pair("R", "Rare words")
)

/**
 * A single fixed name, so every place that uses it refers to one and the same named job.
 */
const val SYNC_UNIQUE_WORK_NAME = "painless_sync_unique_work"

/**
 * The five constants after this one all start with this value and add a suffix (startup, login,
 * background, chart, other). They are distinct values from this base string, which differs from
 * each of them.
 */
const val SYNC_WORKER_CALLER = "sync_worker_caller"
const val SYNC_WORKER_CALLER_STARTUP = "sync_worker_caller_startup"
const val SYNC_WORKER_CALLER_LOGIN = "sync_worker_caller_login"
const val SYNC_WORKER_CALLER_BACKGROUND = "sync_worker_caller_background"
const val SYNC_WORKER_CALLER_CHART = "sync_worker_caller_chart"
const val SYNC_WORKER_CALLER_OTHER = "sync_worker_caller_other"

const val BIND_STATE = "bind-state"

const val WX_ERR_OK = 0

const val WX_ERR_USER_CANCEL = -2

const val NOT_PRO_WORDS_LIMIT = 500

const val DICT_WORD_TOTAL: Int = 60000

/**
 * Maps lowercase part-of-speech abbreviations, written without a period, to their full English
 * names. mapOf keeps insertion order, so iterating it yields n, v, vt, vi, … abbr. posList below
 * depends on that order.
 */
val posFullNames: Map<String, String> = mapOf(
    "n" to "noun",
    "v" to "verb",
    "vt" to "transitive verb",
    "vi" to "intransitive verb",
    "adj" to "adjective",
    "adv" to "adverb",
    "num" to "numeral",
    "pron" to "pronoun",
    "prep" to "preposition",
    "conj" to "conjunction",
    "interj" to "interjection",
    "phr" to "phrase",
    "phrv" to "phrase verb",
    "idiom" to "idiom",
    "det" to "determiner",
    "abbr" to "abbreviation"
)

/**
 * Built once from the keys of posFullNames, in the same order, by appending a period and a space.
 * "n" becomes "n. " and "vt" becomes "vt. ", giving 16 entries. The period prevents "v. " from
 * being a prefix of "vt. " or "vi. ". However, "n. " still appears inside "pron. ", so a plain
 * substring search for "n. " would also match it. Adding a key to posFullNames adds its entry here
 * automatically.
 */
val posList: List<String> = posFullNames.map { (key, _) ->
    "$key. "
}

/**
 * Unlike the hyphenated identifiers, this value is camelCase. It has to be spelled exactly this
 * way wherever it is read.
 */
const val ARG_WORD_ENTITY = "wordEntity"
/**
 * Store product identifiers, one for a lifetime purchase and one for a subscription. Each must
 * match, character for character, the product defined in the Google Play console.
 */
const val GOOGLE_PLAY_EVER_ID = "painless_pro_lifetime"
const val GOOGLE_PLAY_SUBSCRIPTION_ID = "premium_access"


const val DICT_GROUP_ID = "dict-group-id"

/**
 * A raw string, so the JSON is stored verbatim. Backslashes are not escapes, and the surrounding
 * newlines and indentation belong to the value; a JSON parser skips them as whitespace. The value
 * is an array of seven paragraph objects. Each holds a "content" text and an "interpretation"
 * object mapping the same twelve language tags (zh-CN, zh-TW, es, hi-IN, fr, pt, ru, tr, ja, ko,
 * de, it) to a translation. Quotation marks inside the text are typographic “ ” ’ characters,
 * which need no escaping; a straight double quote would end the JSON string. Raw strings still
 * expand templates, so a dollar sign followed by a name or a brace in new text would be
 * substituted.
 */
const val TRIAL_ARTICLE_JSON = """
    [
    {
        "content": "English vocabulary acquisition is a fundamental aspect of mastering the language. Whether you’re a beginner or aiming to polish your fluency, efficient vocabulary learning techniques can vastly improve your communication skills. Here are several strategies to enhance your vocabulary learning process.",
        "interpretation": {
            "zh-CN": "掌握英语词汇是掌握这门语言的基础。无论你是初学者还是旨在提高流利程度，高效的词汇学习技巧都能极大地提高你的交流技能。下面介绍几种提高词汇学习效率的策略。",
            "zh-TW": "英文詞彙的累積是掌握這門語言的基礎。不論你是初學者，或是想提升流利度，有效的詞彙學習方法都能大幅增強你的溝通能力。以下是一些提升詞彙學習的策略。",
            "es": "La adquisición de vocabulario en inglés es esencial para dominar el idioma. Ya seas principiante o busques perfeccionar tu fluidez, las técnicas eficientes de aprendizaje de vocabulario pueden mejorar mucho tus habilidades comunicativas. Aquí tienes algunas estrategias para optimizar tu proceso de aprendizaje.",
            "hi-IN": "अंग्रेज़ी शब्दावली सीखना भाषा में निपुण होने की बुनियादी सीढ़ी है। चाहे आप शुरुआती हों या अपनी प्रवीणता को निखारना चाहते हों, प्रभावी शब्दावली सीखने की तकनीकें आपकी संचार क्षमता को काफी बेहतर बना सकती हैं। यहाँ कुछ रणनीतियाँ दी गई हैं जो आपके शब्दभंडार बढ़ाने में मदद करेंगी।",
            "fr": "Acquérir du vocabulaire anglais est essentiel pour maîtriser la langue. Que vous soyez débutant ou souhaitiez améliorer votre aisance, des techniques d’apprentissage efficaces peuvent vraiment renforcer vos compétences de communication. Voici quelques stratégies pour enrichir votre vocabulaire.",
            "pt": "A aquisição de vocabulário em inglês é fundamental para dominar o idioma. Seja você iniciante ou queira melhorar sua fluência, técnicas eficientes de aprendizagem de vocabulário podem ampliar significativamente suas habilidades de comunicação. Aqui estão algumas estratégias para aprimorar esse processo.",
            "ru": "Изучение английского словарного запаса – ключевой шаг к владению языком. Будь вы новичком или хотите улучшить свою беглость, эффективные методы расширения словарного запаса заметно повысят ваши навыки общения. Вот несколько стратегий, которые помогут вам в этом.",
            "tr": "İngilizce kelime dağarcığını geliştirmek, dili tam anlamıyla öğrenmenin temelidir. İster yeni başlıyor olun ister akıcılığınızı artırmak isteyin, etkili kelime öğrenme teknikleri iletişim becerilerinizi önemli ölçüde geliştirebilir. İşte kelime öğrenme sürecinizi iyileştirecek bazı stratejiler.",
            "ja": "英語の語彙力を身につけることは、言語習得の基礎です。初心者であれ流暢さを磨きたい人であれ、効果的な語彙習得法はコミュニケーション能力を大幅に高めます。ここでは、語彙学習を強化するためのいくつかの戦略をご紹介します。",
            "ko": "영어 어휘 습득은 언어를 제대로 익히는 데 필수적입니다. 초보자든 유창함을 높이고 싶든, 효율적인 어휘 학습 기법은 의사소통 능력을 크게 향상시킬 수 있습니다. 여기 어휘 학습을 강화하는 몇 가지 전략을 소개합니다.",
            "de": "Das Erlernen des englischen Wortschatzes ist ein wesentlicher Schritt, um die Sprache zu beherrschen. Ob Anfänger oder bereits fortgeschritten, effektive Vokabellernmethoden können deine Kommunikationsfähigkeit erheblich verbessern. Hier sind einige Strategien, um dein Vokabellernen zu optimieren.",
            "it": "L’acquisizione del vocabolario inglese è fondamentale per padroneggiare la lingua. Che tu sia un principiante o voglia perfezionare la tua fluidità, tecniche di apprendimento efficaci possono migliorare notevolmente le tue capacità comunicative. Ecco alcune strategie per potenziare l’apprendimento del vocabolario."
        }
    },
    {
        "content": "Contextual Learning: Words understood in context are more easily remembered. Instead of memorizing isolated words, read them in sentences or stories. This approach not only helps in retaining the word but also in understanding its usage and nuances. Reading books, articles, and watching English movies or series can be a fun way of contextual learning.",
        "interpretation": {
            "zh-CN": "语境学习： 在语境中理解的单词更容易被记住。与其死记硬背孤立的单词，不如把它们放在句子或故事中阅读。这种方法不仅有助于记住单词，还有助于理解单词的用法和细微差别。阅读书籍、文章和观看英语电影或连续剧都是一种有趣的语境学习方法。",
            "zh-TW": "情境學習：在脈絡中理解單詞會更容易記住。別只背孤立的單字，多從句子或故事中學習。這不但有助於記憶，也能理解用法與細微差異。閱讀書籍、文章，或觀看英文電影、影集，是有趣的情境學習方式。",
            "es": "Aprendizaje contextual: Las palabras comprendidas en su contexto se recuerdan con mayor facilidad. En vez de memorizar palabras sueltas, léelas en oraciones o historias. Así retienes mejor el término y su uso real. Leer libros, artículos o ver películas y series en inglés puede hacerlo más ameno.",
            "hi-IN": "संदर्भ के साथ सीखना: जब शब्द संदर्भित वातावरण में समझे जाते हैं, तो उन्हें याद रखना आसान हो जाता है। अलग-थलग शब्दों को रटने के बजाय उन्हें वाक्यों या कहानियों में देखें। इससे शब्द बेहतर याद रहते हैं और उनका सही प्रयोग भी समझ में आता है। किताबें, लेख पढ़ना या अंग्रेज़ी फिल्में व सीरीज़ देखना मज़ेदार तरीका हो सकता है।",
            "fr": "Apprentissage contextuel : Les mots compris dans un contexte se retiennent plus facilement. Au lieu de mémoriser des mots isolés, lisez-les dans des phrases ou des histoires. Cela facilite la rétention et la compréhension des nuances. Lire des livres, des articles ou regarder des films et séries en anglais peut être un moyen amusant d’apprendre.",
            "pt": "Aprendizagem contextual: Palavras entendidas no contexto são mais fáceis de memorizar. Em vez de decorar termos isolados, leia-os em frases ou histórias. Isso ajuda a reter o significado e a entender nuances. Ler livros, artigos ou assistir a filmes e séries em inglês torna o processo mais divertido.",
            "ru": "Контекстное обучение: слова, усвоенные в контексте, запоминаются легче. Вместо механического заучивания слов по отдельности, читайте их в предложениях или историях. Это не только помогает лучше запомнить слово, но и понять его оттенки и употребление. Чтение книг, статей и просмотр фильмов или сериалов на английском – отличный способ контекстного обучения.",
            "tr": "Bağlamsal öğrenme: Kelimeleri bağlam içinde anlamak hafızada tutmayı kolaylaştırır. Tek tek kelime ezberlemek yerine, onları cümlelerde veya hikâyelerde okuyun. Böylece kelimeyi hem daha iyi hatırlar hem de kullanımını anlarsınız. Kitaplar, makaleler okumak veya İngilizce film ve diziler izlemek eğlenceli bir yöntemdir.",
            "ja": "文脈での学習：文脈の中で理解した単語はより覚えやすくなります。単語をバラバラに暗記するのではなく、文や物語の中で学びましょう。こうすることで、単語をよりよく記憶し、その使い方や微妙なニュアンスも理解しやすくなります。英語の本や記事を読んだり、映画やドラマを見るのも楽しい方法です。",
            "ko": "맥락 학습: 맥락 속에서 이해한 단어는 더 쉽게 기억됩니다. 단어를 따로 외우기보다 문장이나 이야기에서 접해보세요. 이렇게 하면 단어를 더 잘 기억하고 용법과 뉘앙스도 이해하기 쉬워집니다. 책, 기사 읽기나 영어 영화·드라마 감상은 재미있는 맥락 학습 방법입니다.",
            "de": "Kontextuelles Lernen: Wörter, die im Zusammenhang verstanden werden, bleiben leichter im Gedächtnis. Anstatt einzelne Wörter auswendig zu lernen, liest du sie in Sätzen oder Geschichten. So merkst du dir das Wort besser und verstehst seine Feinheiten. Bücher, Artikel lesen oder englische Filme und Serien schauen, macht das Lernen unterhaltsam.",
            "it": "Apprendimento contestuale: Le parole capite nel loro contesto si ricordano più facilmente. Invece di memorizzare termini isolati, leggili in frasi o storie. Questo aiuta a fissare i termini e a capire meglio il loro uso. Leggere libri, articoli o guardare film e serie in inglese può rendere tutto più divertente."
        }
    },
    {
        "content": "Use Flashcards: Flashcards are a classic, effective tool for vocabulary learning. Write the new word on one side and its definition or a sentence using the word on the other. Revisit these flashcards regularly. Digital app like Painless can provide a more interactive experience, using spaced repetition algorithms to help remember words better.",
        "interpretation": {
            "zh-CN": "使用记忆卡： 记忆卡是一种经典、有效的词汇学习工具。将新词写在一面，其定义或使用该词的句子写在另一面。定期重温这些卡片。像无痛单词这样的 App 可以提供更多的互动体验，利用间隔重复算法帮助更好地记忆单词。",
            "zh-TW": "使用字卡：字卡是經典且有效的詞彙學習工具。將新字寫在一面，定義或例句寫在另一面，並定期翻閱。使用像 Painless 這樣的應用程式，利用間隔重複算法能提供更互動和有效的學習體驗。",
            "es": "Usa tarjetas de vocabulario: Son una herramienta clásica y efectiva. Escribe la palabra por un lado y su definición o una frase de ejemplo en el otro. Repásalas con frecuencia. Aplicaciones digitales como Painless ofrecen una experiencia más interactiva, usando repetición espaciada para mejorar la retención.",
            "hi-IN": "फ्लैशकार्ड का उपयोग करें: फ्लैशकार्ड शब्दावली सीखने का एक पुराना और कारगर तरीका है। एक तरफ नए शब्द को लिखें और दूसरी तरफ उसकी परिभाषा या एक उदाहरण वाक्य। नियमित रूप से इन्हें दोहराएँ। ‘Painless’ जैसे डिजिटल ऐप इंटरैक्टिव अनुभव देते हैं और स्पेस्ड रिपीटिशन से शब्द याद रखने में मदद करते हैं।",
            "fr": "Utilisez des flashcards : Les flashcards sont un outil classique et efficace. Notez le mot d’un côté et sa définition ou une phrase de l’autre. Consultez-les régulièrement. Des applis comme Painless offrent une expérience plus interactive en utilisant la répétition espacée.",
            "pt": "Use flashcards: Elas são ferramentas clássicas e eficazes. Escreva a palavra de um lado e a definição ou uma frase do outro. Revise-as com frequência. Aplicativos como o Painless tornam o processo mais interativo, usando repetição espaçada para melhorar a memorização.",
            "ru": "Используйте карточки: Карточки – классический и эффективный способ. Напишите слово с одной стороны, а определение или пример – с другой. Регулярно повторяйте их. Цифровые приложения, такие как Painless, предлагают более интерактивный опыт с использованием интервального повторения.",
            "tr": "Flaş kartlar kullanın: Flaş kartlar, kelime öğrenmenin klasik ve etkili bir aracıdır. Bir yüzüne yeni kelimeyi, diğerine tanımını veya örnek cümleyi yazın. Bunları düzenli olarak gözden geçirin. Painless gibi dijital uygulamalar, aralıklı tekrar algoritmalarıyla daha etkileşimli bir deneyim sunar.",
            "ja": "フラッシュカードを活用する：フラッシュカードは定番かつ効果的な語彙学習ツールです。一面に新しい単語、もう一面に定義や例文を書いて、定期的に見直しましょう。「Painless」のようなアプリは間隔反復を活用し、よりインタラクティブな学習体験を提供します。",
            "ko": "플래시카드를 활용하세요: 플래시카드는 전통적이면서도 효과적인 어휘 학습 도구입니다. 한쪽에 단어를, 반대쪽에 정의나 예문을 적고 정기적으로 복습하세요. Painless 같은 디지털 앱은 간격 반복 알고리즘으로 더욱 상호작용적인 학습 경험을 제공합니다.",
            "de": "Benutze Karteikarten: Karteikarten sind ein klassisches, effektives Hilfsmittel. Schreibe das Wort auf die eine Seite und die Definition oder einen Beispielsatz auf die andere. Wiederhole sie regelmäßig. Apps wie Painless bieten ein interaktiveres Lernen mit gezielten Wiederholungen.",
            "it": "Usa le flashcard: Sono uno strumento classico ed efficace. Scrivi la parola da un lato e la definizione o una frase d’esempio dall’altro. Rivedile regolarmente. App come Painless offrono un’esperienza più interattiva sfruttando la ripetizione dilazionata."
        }
    },
    {
        "content": "Mnemonic Devices: Creating a mnemonic or an association can make remembering words easier. For instance, connecting the word “loquacious” (meaning very talkative) with the image of a “loud quacking duck” can make the word more memorable.",
        "interpretation": {
            "zh-CN": "记忆法： 创建记忆法或联想可以让单词记忆更容易。例如，将 “健谈的”（意为爱说话的）一词与 “嘎嘎大叫的鸭子 ”的形象联系起来，就能让人更容易记住这个单词。",
            "zh-TW": "記憶法：透過記憶技巧或聯想能讓單字更容易記住。例如，將 “loquacious”（多話的）與 “愛吵鬧的鴨子” 聯想，可讓這個字更鮮明易記。",
            "es": "Dispositivos mnemotécnicos: Crear una asociación mental facilita recordar palabras. Por ejemplo, relacionar “loquacious” (muy hablador) con un “pato ruidoso” te ayudará a retenerla mejor.",
            "hi-IN": "सहायक स्मृति युक्तियाँ: कोई स्मृति-सहायक तरीका या संबंध जोड़ने से शब्द याद रखना आसान हो जाता है। जैसे “loquacious” (बहुत बातूनी) को एक “जोर से बकबक करने वाली बतख” से जोड़ना इसे याद रखना आसान बना देगा।",
            "fr": "Moyens mnémotechniques : Créer une association facilite la mémorisation. Par exemple, relier “loquacious” (très bavard) à l’image d’un “canard bruyant” rend le mot plus marquant.",
            "pt": "Mnemônicos: Criar uma associação mental facilita lembrar palavras. Por exemplo, ligar “loquacious” (muito falante) à “um pato barulhento” torna a lembrança mais fácil.",
            "ru": "Мнемонические приемы: Создание ассоциаций упрощает запоминание слов. Например, связав “loquacious” (очень болтливый) с образом “громко крякающей утки”, вы запомните слово легче.",
            "tr": "Anımsatıcı teknikler: Bir kelimeyi çağrıştırıcı bir imajla bağdaştırmak hatırlamayı kolaylaştırır. Örneğin, “loquacious” (çok konuşkan) kelimesini “gürültülü vaklayan ördek” ile ilişkilendirmek kelimeyi daha akılda kalıcı yapar.",
            "ja": "記憶術：単語にイメージや連想を付けると覚えやすくなります。例えば、「loquacious」（おしゃべりな）という単語を「やかましく鳴くアヒル」のイメージと結びつければ、覚えやすくなります。",
            "ko": "연상법: 단어에 관련된 이미지나 연상을 만들면 기억하기 쉬워집니다. 예를 들어, 'loquacious' (수다스러운)을 '시끄럽게 꽥꽥거리는 오리'와 연결하면 기억에 더 잘 남습니다.",
            "de": "Mnemotechniken: Durch eine passende Assoziation merkt man sich Wörter leichter. Zum Beispiel kann man “loquacious” (geschwätzig) mit einem “laut quakenden Entchen” verknüpfen, um es besser zu behalten.",
            "it": "Dispositivi mnemonici: Creare un’associazione aiuta a ricordare meglio i termini. Ad esempio, collegare “loquacious” (molto loquace) all’immagine di un “anatra starnazzante” lo rende più facile da ricordare."
        }
    },
    {
        "content": "Practice Regularly: Incorporation of new words into your daily conversation or writing helps in retention. It’s the principle of ‘use it or lose it’. Even if you’re not speaking to someone else in English, try constructing sentences or writing a short paragraph using the new words.",
        "interpretation": {
            "zh-CN": "经常练习： 将新单词融入日常对话或写作中有助于记忆。这就是 “不用就会忘”的原则。即使不与别人用英语交谈，也要尝试用新单词造句或写一小段话。",
            "zh-TW": "定期練習：在日常對話或寫作中納入新字能幫助記憶。不用就會生疏，即使沒有人可對話，也可以自我造句或寫一小段文章來練習。",
            "es": "Practica con regularidad: Usa las nuevas palabras en tus conversaciones cotidianas o en tu escritura. Si no las empleas, las olvidas. Incluso si no tienes con quién hablar, construye oraciones o escribe un breve texto con esos términos.",
            "hi-IN": "नियमित अभ्यास करें: नए शब्दों को अपनी रोज़मर्रा की बातचीत या लेखन में शामिल करें। ‘इस्तेमाल करो या भूल जाओ’ का नियम याद रखें। भले ही किसी से अंग्रेज़ी में बात न हो, खुद से वाक्य बनाकर या छोटा पैराग्राफ लिखकर शब्दों को पक्का करें।",
            "fr": "Pratiquez régulièrement : Intégrez les nouveaux mots dans vos conversations ou écrits quotidiens. Sans usage, ils s’oublient vite. Même sans interlocuteur, formez des phrases ou rédigez un petit paragraphe pour vous exercer.",
            "pt": "Pratique regularmente: Incorpore as novas palavras em suas conversas diárias ou na escrita. Se você não as usar, acabará esquecendo. Mesmo sem falar com alguém, tente criar frases ou escrever um pequeno texto com elas.",
            "ru": "Практикуйтесь регулярно: Включайте новые слова в повседневную речь или письма. Если не использовать, слова забываются. Даже без собеседника попробуйте составлять предложения или писать небольшой текст с новыми словами.",
            "tr": "Düzenli pratik yapın: Yeni kelimeleri günlük konuşmalarınıza veya yazılarınıza dahil edin. Kullanmazsanız unutursunuz. Biriyle konuşmasanız bile bu kelimelerle cümleler kurun ya da kısa bir paragraf yazın.",
            "ja": "定期的な練習：新しい単語を日常会話や文章に取り入れると記憶に残りやすくなります。「使わなければ忘れる」のが原則です。相手がいなくても、新しい単語で文を作ったり短い段落を書いて練習しましょう。",
            "ko": "규칙적으로 연습하세요: 새로운 단어를 일상 대화나 글쓰기에 포함시키면 기억에 오래 남습니다. 사용하지 않으면 잊게 되므로, 대화 상대가 없어도 문장을 만들어보거나 짧은 글을 써보세요.",
            "de": "Regelmäßig üben: Integriere neue Wörter in deine alltäglichen Gespräche oder Texte. Wenn du sie nicht benutzt, vergisst du sie. Selbst ohne Gesprächspartner kannst du Sätze bilden oder einen kurzen Absatz schreiben.",
            "it": "Pratica regolarmente: Inserisci le nuove parole nelle tue conversazioni quotidiane o nei tuoi scritti. Se non le usi, le dimentichi. Anche senza parlare con qualcuno, prova a creare frasi o scrivere un breve paragrafo con i nuovi termini."
        }
    },
    {
        "content": "Learn in Thematic Clusters: Learning words grouped together by theme can enhance recall. For example, if you’re interested in cooking, learn all the relevant vocabulary together. This thematic approach creates a web of related words in your mind, making them easier to remember as a group.",
        "interpretation": {
            "zh-CN": "按主题分组学习： 按主题分组学习单词可以增强记忆。例如，如果你对烹饪感兴趣，就把所有相关词汇放在一起学习。这种主题方法会在你的脑海中形成一个相关单词的网络，使它们更容易作为一个群组被记住。",
            "zh-TW": "主題式學習：將相關詞彙按主題分組有助加深記憶。例如，對烹飪有興趣的人可同時學習所有相關詞彙。這種方式能在腦中形成相關字詞網絡，更易一次記住一組字。",
            "es": "Aprende por temas: Agrupar palabras por categoría mejora la memoria. Si te gusta cocinar, estudia todo el vocabulario relacionado de una vez. Así creas una red de términos asociados que facilita recordar en conjunto.",
            "hi-IN": "थीम के आधार पर सीखना: शब्दों को एक विषय पर आधारित समूहों में सीखने से याद रखना आसान हो जाता है। उदाहरण के लिए, खाना पकाने में रुचि है तो उससे जुड़े सभी शब्द एक साथ सीखें। इससे दिमाग में संबंधित शब्दों का एक जाल बनता है और उन्हें एक साथ याद रखना आसान हो जाता है।",
            "fr": "Apprenez par thèmes : Regrouper les mots par sujet facilite la mémorisation. Par exemple, si vous aimez la cuisine, étudiez tout le vocabulaire culinaire ensemble. Vous créez ainsi un réseau mental qui facilite le rappel.",
            "pt": "Aprenda por temas: Agrupar palavras por assuntos ajuda a memorizá-las. Por exemplo, se você gosta de culinária, aprenda todos os termos relacionados de uma vez. Assim, você cria uma rede de palavras associadas que facilita a lembrança.",
            "ru": "Учите по темам: Объединение слов по темам облегчает запоминание. Например, если вам интересна кулинария, выучите весь связанный с ней словарный запас сразу. Так вы создадите ассоциативную сеть, упрощающую запоминание.",
            "tr": "Tematik gruplar halinde öğrenin: Kelimeleri temalara göre gruplamak hatırlamayı kolaylaştırır. Örneğin, yemek pişirmeye ilgi duyuyorsanız ilgili kelimeleri aynı anda öğrenin. Böylece kelimeler zihninizde bir ağ oluşturur ve toplu halde daha kolay hatırlanır.",
            "ja": "テーマ別に学ぶ：関連する単語をテーマごとにまとめて学ぶと、記憶しやすくなります。たとえば、料理に興味があるなら、その分野の語彙をまとめて覚えましょう。こうすることで、頭の中に関連語のネットワークができ、グループとして覚えやすくなります。",
            "ko": "테마별 학습: 주제별로 단어를 묶어 배우면 기억력이 향상됩니다. 예를 들어 요리에 관심 있다면 관련 어휘를 한꺼번에 익혀보세요. 이렇게 하면 연관된 단어들이 서로 연결되어 더 쉽게 기억할 수 있습니다.",
            "de": "Lerne in thematischen Gruppen: Das Gruppieren von Wörtern nach Themen erleichtert das Erinnern. Wenn du zum Beispiel Kochen magst, lerne alle dazugehörigen Begriffe auf einmal. So entsteht ein zusammenhängendes Wortnetz, das das Merken vereinfacht.",
            "it": "Impara per temi: Raggruppare le parole per argomento aiuta a ricordarle meglio. Se ti piace cucinare, studia tutto il vocabolario relativo in blocco. In questo modo crei una rete di termini correlati, più facile da ricordare come insieme."
        }
    },
    {
        "content": "Consistent application of these techniques can significantly boost your English vocabulary. Remember, learning a language is a marathon, not a sprint. Engage with the language daily, and gradually, you will see your vocabulary expanding.",
        "interpretation": {
            "zh-CN": "坚持使用这些技巧可以大大增加你的英语词汇量。记住，学习语言是一场马拉松，而不是短跑。每天接触语言，慢慢地，你就会发现自己的词汇量在不断扩大。",
            "zh-TW": "持續應用這些技巧能顯著提升你的英語詞彙量。記住，學習語言像是一場馬拉松，而非短跑。每天接觸語言，漸漸地，你會看到自己的詞彙不斷擴增。",
            "es": "Aplicar estas técnicas de manera constante puede aumentar notablemente tu vocabulario en inglés. Recuerda, aprender un idioma es un maratón, no una carrera corta. Interactúa con el idioma a diario y notarás cómo tu vocabulario crece poco a poco.",
            "hi-IN": "इन तकनीकों का लगातार इस्तेमाल करने से आपका अंग्रेज़ी शब्दभंडार काफ़ी बढ़ जाएगा। याद रखें, भाषा सीखना एक लंबी दौड़ है, कोई तेज़ स्प्रिंट नहीं। रोजाना भाषा से जुड़ें, और धीरे-धीरे आपको अपने शब्दभंडार में बढ़ोतरी दिखाई देगी।",
            "fr": "Appliquer régulièrement ces techniques peut réellement enrichir votre vocabulaire en anglais. Rappelez-vous qu’apprendre une langue est un marathon, pas un sprint. Immergez-vous chaque jour, et progressivement, votre vocabulaire s’élargira.",
            "pt": "A aplicação consistente dessas técnicas pode aumentar significativamente seu vocabulário em inglês. Lembre-se, aprender um idioma é uma maratona, não uma corrida rápida. Entre em contato com o idioma diariamente e, aos poucos, verá seu vocabulário crescer.",
            "ru": "Последовательное применение этих техник заметно увеличит ваш словарный запас. Помните, изучение языка – это марафон, а не спринт. Ежедневно контактируйте с языком, и со временем заметите, как ваш словарный запас расширяется.",
            "tr": "Bu teknikleri istikrarlı bir şekilde uygulamak İngilizce kelime dağarcığınızı ciddi ölçüde artırabilir. Unutmayın, dil öğrenmek bir maratondur, kısa mesafe koşusu değil. Her gün dile maruz kalın ve zamanla kelime haznenizin genişlediğini göreceksiniz.",
            "ja": "これらのテクニックを継続的に実践すれば、英語の語彙は大幅に増えます。言語学習は短距離走ではなくマラソンです。毎日英語に触れ続ければ、徐々に語彙が広がっていくのを実感できるでしょう。",
            "ko": "이러한 기법을 꾸준히 적용하면 영어 어휘력이 크게 향상됩니다. 기억하세요, 언어 학습은 단거리가 아닌 마라톤입니다. 매일 언어에 노출되다 보면, 점차 단어들이 늘어나는 것을 느끼게 될 것입니다.",
            "de": "Die konsequente Anwendung dieser Techniken kann deinen englischen Wortschatz deutlich erweitern. Denk daran, Sprachenlernen ist ein Marathon, kein Sprint. Setze dich täglich mit der Sprache auseinander, und du wirst nach und nach den Zuwachs an Vokabeln bemerken.",
            "it": "Applicare costantemente queste tecniche può davvero aumentare il tuo vocabolario in inglese. Ricorda, imparare una lingua è una maratona, non uno sprint. Espòrtiti ogni giorno alla lingua e vedrai gradualmente il tuo lessico crescere."
        }
    }
]
"""

/**
 * Tags of the built-in exam word books (formatDictTag2 names each); the other books and the custom
 * ones have no real exam sentences.
 */
val DICT_TAG_LIST = listOf("cet4", "cet6", "zsb", "ky", "level4", "level8", "zk", "gk", "gre", "sat", "toefl", "ielts", "gmat")

/**
 * Chinese names of the parts of speech, keyed like posFullNames, for the translation labels.
 */
val posMapping: Map<String, String> = mapOf(
    "n" to "名词", "v" to "动词", "vt" to "及物动词", "vi" to "不及物动词", "adj" to "形容词", "adv" to "副词",
    "num" to "数词", "pron" to "代词", "prep" to "介词", "conj" to "连词", "interj" to "感叹词", "phr" to "短语",
    "phrv" to "短语动词", "idiom" to "习语", "det" to "限定词", "abbr" to "缩写"
)

/**
 * The derivative tree shown to non-Pro users in place of the word's own (DerivativesBean JSON).
 */
const val DERIVATIVES_DEMO = """{"word": "inform", "frq": 2500, "derivatives": [{"word": "information", "frq": 400, "derivatives": [{"word": "informational", "frq": 9000, "derivatives": null}]}, {"word": "informative", "frq": 6000, "derivatives": null}, {"word": "informed", "frq": 3200, "derivatives": null}]}"""

/**
 * The Pro rights on the paywall: a scrolling strip and a grid; "敬请期待" marks the one still to come.
 */
val MEMBERSHIP_PRIVATE_RIGHT = listOf(
    SettingNormalBean(R.drawable.ic_skill, "无限学习", "每日新词不设上限"),
    SettingNormalBean(R.drawable.icon_dict, "全部词书", "解锁所有词书"),
    SettingNormalBean(R.drawable.ic_add, "自定义词书", "导入自己的单词"),
    SettingNormalBean(R.drawable.ic_backup, "数据同步", "多设备进度一致"),
    SettingNormalBean(R.drawable.ic_list_red, "私人文章", "用你的单词生成文章"),
    SettingNormalBean(R.drawable.ic_filter, "词根派生", "词根词缀与派生词"),
    SettingNormalBean(R.drawable.ic_theme, "主题字体", "更多字体与卡片背景"),
    SettingNormalBean(R.drawable.ic_heart, "敬请期待", "更多权益陆续上线"),
)
